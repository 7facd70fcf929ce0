/*
 * A static form of View.isAttachedToWindow, which is true between attach and detach.
 */
package viewcompat;

import android.view.View;

public final class ViewAttach {
    private ViewAttach() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
