/*
 * Keeps the platform node beside the compat wrapper, so callers can reach platform APIs the compat
 * class lacks. Both refer to one node, so changes made through either are seen by the other. The
 * suppression covers the deprecated wrapping constructor.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An accessibility node (AccessibilityNodeInfoCompat) that also exposes the platform node as info. */
public class NodeInfo extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    @SuppressWarnings("deprecation")
    public NodeInfo(AccessibilityNodeInfo info) {
        super(info);
        this.info = info;
    }
}
