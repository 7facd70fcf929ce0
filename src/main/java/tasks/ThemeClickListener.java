/*
 * Handles a tap on one theme card. A tap on the card that is already checked does nothing. Any
 * other tap checks only the tapped card in the container, saves the name held in the shared ref as
 * app_theme and rebuilds the activity. ThemeToggleListener also calls recreate(), so both paths
 * save the theme strip's horizontal scroll into the activity intent before the activity is
 * recreated.
 */
package tasks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.accountui.CheckableThemeCard;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.mitetro.accounts.box.fragment.SettingsFragment;

/**
 * A theme card of the settings screen: checks this card alone, stores its theme name (pref
 * app_theme) and recreates the activity in it, keeping the strip's scroll position.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final CheckableThemeCard card;
    public final SettingsFragment fragment;
    public final LinearLayout container;
    /**
     * Read through element at click time, so the listener sees whatever the ref holds then, not
     * what it held when the listener was built.
     */
    public final ObjectRef themeName;
    public final int kind;

    public ThemeClickListener(CheckableThemeCard card, SettingsFragment fragment, LinearLayout container, ObjectRef themeName, int kind) {
        this.card = card;
        this.fragment = fragment;
        this.container = container;
        this.themeName = themeName;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Skips the write and the recreation when the tapped theme is already the current one.
        if (card.isChecked()) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Other child views of the container are left as they are.
            if (child instanceof CheckableThemeCard) {
                ((CheckableThemeCard) child).setChecked(child == card);
            }
        }
        SharedPreferences preferences = fragment.sharedPreferences();
        if (preferences != null) {
            // apply() writes to disk later, but the new value is already in the in-memory
            // preferences that the recreated activity reads.
            preferences.edit().putString("app_theme", (String) themeName.element).apply();
        }
        // Runs even when preferences are null, so the cards still change and the activity is
        // rebuilt, but no theme is stored.
        recreate(fragment);
    }

    /** Recreates the host activity; the theme strip's scroll position goes along in "instance_state". */
    public static void recreate(SettingsFragment fragment) {
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity; then nothing is saved or recreated.
        if (activity == null) {
            return;
        }
        if (fragment.binding != null) {
            Bundle state = new Bundle();
            state.putInt("scroll_position1", fragment.binding.settingsThemeScroll.getScrollX());
            // The same intent is kept across recreate(), so the new activity instance still finds
            // this extra.
            activity.getIntent().putExtra("instance_state", state);
        }
        activity.recreate();
    }
}
