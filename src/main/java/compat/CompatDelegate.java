/*
 * Sets the process-wide default night mode; AppCompat applies a change to activities that already
 * exist, which may recreate them.
 */
package compat;

import androidx.appcompat.app.AppCompatDelegate;

/** The app-wide night mode (1 light, 2 dark, -1 follow the system). */
public final class CompatDelegate {
    private CompatDelegate() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
