package N2;

import android.view.View;

/** The last window insets a host view received. */
public final class InsetsHolder {

    public final View view;
    public final T.UserInfoHideCoroutine insets;

    public InsetsHolder(View view, T.UserInfoHideCoroutine insets) {
        this.view = view;
        this.insets = insets;
    }
}
