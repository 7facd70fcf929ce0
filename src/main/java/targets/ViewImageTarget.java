/*
 * Holds one view, fixed at construction, as an image target.
 */
package targets;

import android.view.View;

/** An image target that is a view. */
public class ViewImageTarget {
    public final View view;

    public ViewImageTarget(View view) {
        this.view = view;
    }
}
