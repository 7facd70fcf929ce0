/*
 * Republishes the compat library's click action as a constant, so callers share that one library
 * object; the private constructor stops instances.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The standard accessibility actions used by the app's views. */
public final class NodeAction {
    public static final AccessibilityNodeInfoCompat.AccessibilityActionCompat ACTION_CLICK = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;

    private NodeAction() {
    }
}
