/*
 * Acts only when a button becomes checked, maps its id to a night-mode value, and stores and
 * applies that value only when it differs from the stored one. Any id other than the light and
 * dark buttons maps to -1.
 */
package tasks;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.button.MaterialButtonToggleGroup;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.fragment.SettingsFragment;

/**
 * The settings screen's day/night toggle: stores pref mode (1 light, 2 dark, -1 follow the
 * system) and applies it.
 */
public final class ThemeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final SettingsFragment fragment;

    public ThemeToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the previously checked button being unchecked; only the new check
        // matters.
        if (!isChecked) {
            return;
        }
        int mode = checkedId == R.id.lightModeButton ? 1 : checkedId == R.id.darkModeButton ? 2 : -1;
        SharedPreferences preferences = fragment.sharedPreferences();
        if (preferences == null || preferences.getInt("mode", -1) == mode) {
            return;
        }
        preferences.edit().putInt("mode", mode).apply();
        // Setting a different default night mode makes AppCompat recreate the activity itself.
        // With the same mode that call would change nothing, so the activity is recreated
        // directly, which also keeps the theme strip's scroll.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        } else {
            ThemeClickListener.recreate(fragment);
        }
    }
}
