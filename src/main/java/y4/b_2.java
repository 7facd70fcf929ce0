package y4;

import android.view.View;

/** findChildViewById under its short name (see views.ViewBindings). */
public final class b_2 {
    private b_2() {
    }

    public static View i(View rootView, int id) {
        return views.ViewBindings.findChildViewById(rootView, id);
    }
}
