package T;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** s = lay the window out behind the system bars. */
public final class y0_2 {

    public static void s(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
