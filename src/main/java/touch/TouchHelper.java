/*
 * Adapts ExploreByTouchHelper's callbacks to subclass methods that take an ArrayList and a
 * NodeInfo, and makes the adapters final. Touch exploration always lands on the host view and no
 * virtual-view action is handled, so subclasses only list ids and fill nodes.
 */
package touch;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import accessibility.NodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * An explore-by-touch helper whose subclasses list their virtual views into an ArrayList and fill
 * nodes through NodeInfo. Hit testing and actions are left to the host view.
 */
public abstract class TouchHelper extends ExploreByTouchHelper {
    protected TouchHelper(View host) {
        super(host);
    }

    public abstract void getVisibleVirtualViews(ArrayList<Integer> hostVirtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node);

    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // unwrap() gives the platform AccessibilityNodeInfo behind the compat node, and NodeInfo
        // wraps that node.
        onPopulateNodeForVirtualView(virtualViewId, new NodeInfo(node.unwrap()));
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        // HOST_ID means no virtual view lies under any point.
        return HOST_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
