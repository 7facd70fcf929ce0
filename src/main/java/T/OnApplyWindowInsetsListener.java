package T;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** A window-insets listener over the app's insets wrapper. */
public interface OnApplyWindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {

    UserInfoHideCoroutine onApplyWindowInsets(View view, UserInfoHideCoroutine insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new UserInfoHideCoroutine(insets)).insets;
    }
}
