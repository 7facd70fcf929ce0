package T;

import android.view.View;

/** b = whether the view is attached to a window. */
public final class F_2 {

    public static boolean b(View view) {
        return view != null && view.isAttachedToWindow();
    }
}
