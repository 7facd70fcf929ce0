package n;

import android.view.View;

/** a = a view's end padding, b = its start padding. */
public final class F_2 {

    public static int a(View view) {
        return view.getPaddingEnd();
    }

    public static int b(View view) {
        return view.getPaddingStart();
    }
}
