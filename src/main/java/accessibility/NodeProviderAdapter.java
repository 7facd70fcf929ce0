/*
 * Forwards every node query, action and focus lookup from the accessibility framework to an
 * ObjectBridge without changing it. The bridge alone decides which virtual nodes exist, what an
 * action returns and which node holds focus.
 */
package accessibility;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import app.bridge.ObjectBridge;

/** AccessibilityNodeProviderCompat that hands each call on to the bridge. */
public final class NodeProviderAdapter extends AccessibilityNodeProviderCompat {
    public final ObjectBridge bridge;

    public NodeProviderAdapter(ObjectBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return bridge.createNodeInfo(virtualViewId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return bridge.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        // The focus argument is the framework's focus kind, either input focus or accessibility
        // focus, and is passed on as is.
        return bridge.findFocusedNode(focus);
    }
}
