package chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

import touch.TouchHelper;

public final class ChipAccessibilityHelper extends TouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    /**
     * Virtual view 0 is always listed. View 1 is listed only when the chip and its drawable show
     * the close icon and the close icon is enabled.
     */
    @ Override // touch.TouchHelper
    public final void getVisibleVirtualViews(ArrayList hostVirtualViewIds) {
        hostVirtualViewIds.add(0);
        Chip chip = this.chip;
        if (chip.isCloseIconVisible()) {
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            // virtual view 1 is the close icon
            if (drawable != null && drawable.isCloseIconVisible() && chip.isCloseIconEnabled()) {
                hostVirtualViewIds.add(1);
            }
        }
    }

    /**
     * Id 1 gets a clickable, enabled-state node for the close icon. Any other id gets an empty
     * description and empty bounds.
     */
    @ Override // touch.TouchHelper
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo nodeInfo = node.info;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                Object[] objArr = new Object[1];
                // isEmpty also covers null, so the format argument is never null. trim strips
                // surrounding whitespace from the formatted result.
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                objArr[0] = text;
                nodeInfo.setContentDescription(context.getString(2131951827, objArr).trim());
            }
            RectF closeIconBounds = new RectF();
            ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(closeIconBounds);
            Rect bounds = new Rect();
            closeIconBounds.roundOut(bounds);
            nodeInfo.setBoundsInParent(bounds);
            node.addAction(NodeAction.ACTION_CLICK);
            nodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        nodeInfo.setContentDescription("");
        nodeInfo.setBoundsInParent(new Rect());
    }
}
