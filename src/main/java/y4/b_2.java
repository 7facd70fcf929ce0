/*
 * Delegates i to views.ViewBindings, so only the root's children and their subtrees are searched,
 * never the root itself.
 */
package y4;

import android.view.View;

/** findChildViewById: the child view with the given id (see views.ViewBindings). */
public final class b_2 {
    private b_2() {
    }

    public static View i(View rootView, int id) {
        return views.ViewBindings.findChildViewById(rootView, id);
    }
}
