package n;

import android.view.ViewTreeObserver;

/** a = remove a global-layout listener. */
public final class E_2 {

    public static void a(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
