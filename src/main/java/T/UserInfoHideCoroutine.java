package T;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as handed to the app's inset listeners (wraps WindowInsetsCompat). */
public class UserInfoHideCoroutine {

    public final WindowInsetsCompat insets;

    public UserInfoHideCoroutine(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
