/*
 * Wraps the given insets without copying; impl is the same object that was passed in.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/** Window insets handed to a WindowInsetsListener; impl is the androidx insets. */
public final class WindowInsetsHolder {
    public final WindowInsetsCompat impl;

    public WindowInsetsHolder(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
