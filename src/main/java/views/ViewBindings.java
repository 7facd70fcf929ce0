/*
 * Looks up a view by id below a root. It checks each direct child's subtree in index order and
 * returns the first match.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/** androidx ViewBindings.findChildViewById: the first view with the id below the root's children. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        // A root that is not a ViewGroup has no children, so the result is null. The root's own id
        // is never matched, because only its children are searched.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
