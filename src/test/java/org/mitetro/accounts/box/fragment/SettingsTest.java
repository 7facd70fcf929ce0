/*
 * Robolectric tests for the settings screen reached from the app's start: theme cards, the
 * dynamic-colour card, the night toggle and a permission row. openSettings() starts the app,
 * passes the notice and consent, and opens settings. Theme checks compare colorPrimary resolved
 * from the activity with the value resolved from a named theme. A change recreates the activity,
 * so tests wait for app.get() to return a new instance, and a second AppDriver.start() checks that
 * the choice outlives it.
 */
package org.mitetro.accounts.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SignIn;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The settings screen: theme cards, the day/night toggle and the permission rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static ActivityController<LauncherActivity> openSettings() {
        ActivityController<LauncherActivity> app = AppDriver.start();
        // The notice is answered with its positive button only when AppDriver.notice() reports one
        // showing.
        if (AppDriver.notice() != null) AppDriver.tapNotice(DialogInterface.BUTTON_POSITIVE);
        SignIn.answerConsent();
        app.get().findViewById(R.id.home_settings_entry).performClick();
        // themeToggleGroup appearing is taken as the sign that the settings layout is in place.
        assertTrue(AppDriver.idleUntil(() -> app.get().findViewById(R.id.themeToggleGroup) != null, 5000));
        return app;
    }

    /**
     * Resolves colorPrimary from the context's theme, following references because resolveRefs is
     * true, and returns the raw data, which for a colour is its ARGB int.
     */
    static int primary(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    /**
     * Keeps only the MaterialCardView children of the theme strip, in layout order, so the indexes
     * used below count cards only.
     */
    static java.util.List<MaterialCardView> cards(Activity activity) {
        ViewGroup strip = activity.findViewById(R.id.linearSettingsThemeContainer);
        java.util.List<MaterialCardView> cards = new java.util.ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (strip.getChildAt(i) instanceof MaterialCardView) cards.add((MaterialCardView) strip.getChildAt(i));
        }
        return cards;
    }

    @Test
    public void aThemeCardRecreatesTheAppInThatThemeAndKeepsIt() {
        ActivityController<LauncherActivity> app = openSettings();
        Activity before = app.get();
        // Expected colours come from wrapping the application context in each named theme; they
        // must differ, or the checks after the click would prove nothing.
        int green = primary(new ContextThemeWrapper(before.getApplicationContext(), R.style.Theme_App_Green));
        int teal = primary(new ContextThemeWrapper(before.getApplicationContext(), R.style.Theme_App_Teal));
        assertNotEquals(green, teal);
        // Green is the theme in use before any click.
        assertEquals(green, primary(before));

        java.util.List<MaterialCardView> cards = cards(before);
        // ... green, turquoise, teal, blue, purple, amoled
        MaterialCardView tealCard = cards.get(cards.size() - 4);
        // Indexes count from the end, so with the order above size-6 is green and size-4 is teal,
        // whatever cards precede green.
        assertTrue(cards.get(cards.size() - 6).isChecked());
        tealCard.performClick();
        // The click recreates the activity, so the wait is for app.get() to be a new instance with
        // settings laid out again.
        assertTrue(AppDriver.idleUntil(() -> app.get() != before && app.get().findViewById(R.id.themeToggleGroup) != null, 5000));
        assertEquals(teal, primary(app.get()));
        java.util.List<MaterialCardView> after = cards(app.get());
        // After the recreate, the teal card is the checked one.
        assertTrue(after.get(after.size() - 4).isChecked());

        // the app started again keeps the theme
        LauncherActivity again = AppDriver.start().get();
        AppDriver.idle(300);
        assertEquals(teal, primary(again));
    }

    @Test
    public void theDynamicCardRecreatesTheAppInDynamicColours() {
        ActivityController<LauncherActivity> app = openSettings();
        Activity before = app.get();
        int green = primary(before);
        // Card 0 is the dynamic-colour card.
        cards(before).get(0).performClick();
        assertTrue(AppDriver.idleUntil(() -> app.get() != before && app.get().findViewById(R.id.themeToggleGroup) != null, 5000));
        assertTrue(cards(app.get()).get(0).isChecked());
        // Dynamic colours are only checked to differ from green, not against a named value.
        assertNotEquals(green, primary(app.get()));
    }

    @Test
    public void theNightToggleAppliesTheModeAndKeepsIt() {
        ActivityController<LauncherActivity> app = openSettings();
        app.get().findViewById(R.id.darkModeButton).performClick();
        AppDriver.idle(500);
        assertTrue(AppDriver.idleUntil(() -> app.get().findViewById(R.id.themeToggleGroup) != null
                && (app.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES, 5000));
        // A fresh start must come up in night mode without the toggle being touched.
        LauncherActivity again = AppDriver.start().get();
        AppDriver.idle(300);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void aPermissionRowAsksForItsPermissionAndShowsItIsGranted() {
        ActivityController<LauncherActivity> app = openSettings();
        LauncherActivity activity = app.get();
        ImageView icon = activity.findViewById(R.id.switchSettingsCamera);
        // The row's icon has no drawable until the permission is granted.
        assertNull(icon.getDrawable());
        activity.findViewById(R.id.linearSettingsRow1).performClick();
        AppDriver.idle(100);
        // getLastRequestedPermission holds what the row asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        // the user allows it in the system prompt, which answers the activity's request
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        // The request is answered as an activity result: the grant is recorded, then the pending
        // result intent is fed back with the names and results extras of a permission request,
        // which the row reads.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        // The row shows its granted state by giving the icon a drawable.
        assertTrue(AppDriver.idleUntil(() -> icon.getDrawable() != null, 3000));
    }
}
