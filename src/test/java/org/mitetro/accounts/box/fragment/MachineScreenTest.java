/*
 * Robolectric tests for home's Launch button, the first-use guide overlays and the machine screen,
 * which lists one row per space that holds apps. fresh() resets AdsTestState and puts two apps on
 * the phone through SpaceApps, and each test then starts the activity with consent. Spaces are
 * filled either by adding from the machine screen or by writing SQL into space_info_tb, and rows
 * are read back as strings such as "[space: 0, Notes, Maps]". Guide overlays are counted by class
 * name among the direct children of the decor view.
 */
package org.mitetro.accounts.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SpaceApps;
import org.mitetro.accounts.box.testing.SpacesDriver;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home's Launch button and the machine screen: one row per space that holds apps. */
@RunWith(RobolectricTestRunner.class)
public class MachineScreenTest {
    /**
     * The permission whose denial the rationale test sets up; the same string is registered as
     * dangerous and then checked in the request.
     */
    private static final String INSTALLED_APPS = "com.android.permission.GET_INSTALLED_APPS";

    @Before
    public void fresh() throws Exception {
        // Runs before every test, so no ad state or phone app list from an earlier test carries
        // over, and both apps exist before any activity starts.
        AdsTestState.reset();
        SpaceApps.onPhone("com.example.notes", "Notes");
        SpaceApps.onPhone("com.example.maps", "Maps");
    }

    /** The guide overlays over the activity's window, oldest first. */
    private static List<View> guideViews(LauncherActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        List<View> found = new java.util.ArrayList<>();
        for (int i = 0; i < decor.getChildCount(); i++) {
            // Matched by class-name prefix, so nested classes of GuideOverlay count too; only
            // direct children of the decor view are looked at, in child order.
            if (decor.getChildAt(i).getClass().getName().startsWith("app.guide.GuideOverlay")) found.add(decor.getChildAt(i));
        }
        return found;
    }

    private static int guides(LauncherActivity activity) {
        return guideViews(activity).size();
    }

    @Test
    public void launchShowsEachSpaceThatHoldsAppsWithLabelsAndIcons() throws Exception {
        LauncherActivity activity = AdsTestState.startWithConsent().get();
        // the first-use guide points at the launch button once it is on
        assertTrue(AppDriver.idleUntil(() -> activity.findViewById(R.id.home_launch_button).isEnabled(), 5000));
        // Exactly one guide shows at home before the machine screen opens.
        assertEquals(1, guides(activity));
        SpacesDriver.openMachine(activity);
        // the machine screen was opened with the guide flag: its own guide replaces home's
        assertTrue(AppDriver.idleUntil(() -> guides(activity) == 1, 2000));
        // No space holds apps yet, so the list has no rows.
        assertEquals("[]", SpacesDriver.spaceRows(activity).toString());

        SpacesDriver.addFromMachine(activity, "Notes");
        SpacesDriver.addFromMachine(activity, "Notes");   // a second copy goes to a new space
        SpacesDriver.addFromMachine(activity, "Maps");
        // Space 0 gets Notes and then Maps in the order they were added, and the second Notes
        // lands in space 1. awaitRows is given the expected text and its result is compared as
        // well.
        assertEquals("[[space: 0, Notes, Maps], [space: 1, Notes]]",
                SpacesDriver.awaitRows(activity, "[[space: 0, Notes, Maps], [space: 1, Notes]]"));
        // The app list is a RecyclerView inside the machine list's first row, which is space 0's
        // row.
        RecyclerView apps = ((ViewGroup) ((RecyclerView) activity.findViewById(R.id.machineRecyclerView)).getChildAt(0)).findViewById(R.id.apk_list);
        // Each visible item is waited on in turn until its icon has a drawable.
        for (int i = 0; i < apps.getChildCount(); i++) {
            ImageView icon = apps.getChildAt(i).findViewById(R.id.item_icon);
            assertTrue(AppDriver.idleUntil(() -> icon.getDrawable() != null, 3000));
        }

        // tap runs the app in its space (the prepare screen); long-press opens its settings dialog
        SpacesDriver.childWith(apps, "Maps").performClick();
        AppDriver.idle(200);
        // Takes the intent that the tap on Maps started.
        Intent run = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("org.mitetro.accounts.box.activity.PrepareActivity", run.getComponent().getClassName());
        assertEquals("com.example.maps", run.getStringExtra(Intent.EXTRA_PACKAGE_NAME));
        // The user extra carries the space number, which is 0 for the row tapped.
        assertEquals(0, run.getIntExtra(Intent.EXTRA_USER, -1));
        SpacesDriver.childWith(apps, "Notes").performLongClick();
        // The long-press dialog is recognised by the package name among its texts, not only by
        // being the latest dialog.
        assertTrue(AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("com.example.notes"), 3000));
        ShadowDialog.getLatestDialog().dismiss();

        // a hidden space and a space without apps are left out
        SpacesDriver.sql("UPDATE space_info_tb SET hide = 1 WHERE space = ?", 1);
        SpacesDriver.sql("INSERT INTO space_info_tb (space, hide, flags, spacePwd, countPkg) VALUES (?, 0, 0, 0, 0)", 2);
        assertEquals("[[space: 0, Notes, Maps]]", SpacesDriver.awaitRows(activity, "[[space: 0, Notes, Maps]]"));
    }

    @Test
    public void deniedInstalledAppsAccessShowsTheRationaleAndAsksForIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Registers the permission under the android package as dangerous and marks that a
        // rationale should be shown, both before the activity starts, so the launch path sees
        // them.
        PermissionInfo permission = new PermissionInfo();
        permission.name = INSTALLED_APPS;
        permission.packageName = "android";
        permission.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        Shadows.shadowOf(context.getPackageManager()).addPermissionInfo(permission);
        Shadows.shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(INSTALLED_APPS, true);
        LauncherActivity activity = AdsTestState.startWithConsent().get();
        SpacesDriver.tapLaunch(activity);

        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        // The dialog's texts in order: the rationale string, then the negative and positive button
        // labels.
        assertEquals(List.of(context.getString(R.string.installed_apps_rationale), "Not now", "Continue"),
                AppDriver.texts(rationale.getWindow().getDecorView()));
        // Navigation has not moved on while the rationale shows.
        assertEquals(R.id.launcherFragment, SpacesDriver.nav(activity).getCurrentDestination().getId());
        // android.R.id.button1 is the dialog's positive button, and clicking it must lead to a
        // request for INSTALLED_APPS.
        rationale.findViewById(android.R.id.button1).performClick();
        AppDriver.idle(200);
        assertEquals(INSTALLED_APPS, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void launchWaitsForTheEngineAndToastsWhenItIsNotReady() throws Exception {
        LauncherActivity activity = AdsTestState.startWithConsent().get();
        // Closes the gate so the launch path finds the engine not ready.
        install.StartupGate.ready.close();   // the engine has not come up
        SpacesDriver.tapLaunch(activity);
        // The longer bound leaves room for the launch path to wait before it gives up and toasts.
        assertTrue(AppDriver.idleUntil(() -> ShadowToast.getLatestToast() != null, 8000));
        assertEquals(activity.getString(R.string.toast_engine_not_ready), ShadowToast.getTextOfLatestToast());
        // After the toast the screen stays on home.
        assertEquals(R.id.launcherFragment, SpacesDriver.nav(activity).getCurrentDestination().getId());
    }

    /** Taps the guide overlay outside its spotlight (its top-left corner). */
    private static void tapOutsideTheSpotlight(LauncherActivity activity) {
        List<View> shown = guideViews(activity);
        if (shown.isEmpty()) throw new AssertionError("no guide");
        // The last overlay found is the newest, so it gets the touch. MotionEvent.obtain builds a
        // single ACTION_UP at (1, 1) with down and event times of 0 and no meta state; with no
        // guide shown, the helper fails the test.
        shown.get(shown.size() - 1).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.idle(100);
    }

    @Test
    public void theGuideLeavesNoEntryDeadAndEndsWithTheGuidedVisit() throws Exception {
        LauncherActivity activity = AdsTestState.startWithConsent().get();
        assertTrue(AppDriver.idleUntil(() -> activity.findViewById(R.id.home_launch_button).isEnabled(), 5000));
        assertEquals(1, guides(activity));
        // a tap beside the spotlight closes the guide, and the entries react again
        tapOutsideTheSpotlight(activity);
        // A single short idle after the tap is enough for the count to reach 0.
        assertEquals(0, guides(activity));
        // The account entry must react once the guide is closed; it leads to user info, and
        // navigateUp returns home.
        activity.findViewById(R.id.home_account_entry).performClick();
        AppDriver.idle(300);
        assertEquals(R.id.userInfoFragment, SpacesDriver.nav(activity).getCurrentDestination().getId());
        SpacesDriver.nav(activity).navigateUp();
        // Idles long enough for home to settle before Launch is used again.
        AppDriver.idle(600);

        // Launch still makes the guided first visit of the machine screen; after it, Back leads home without a guide
        SpacesDriver.openMachine(activity);
        assertTrue(AppDriver.idleUntil(() -> guides(activity) == 1, 2000));
        tapOutsideTheSpotlight(activity);
        // Back goes through the OnBackPressedDispatcher, as a system back would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppDriver.idleUntil(() -> SpacesDriver.nav(activity).getCurrentDestination().getId() == R.id.launcherFragment, 3000));
        AppDriver.idle(600);
        // Back at home, no guide shows again.
        assertEquals(0, guides(activity));
        // Reaching settings proves the home entries still respond after the guided visit.
        activity.findViewById(R.id.home_settings_entry).performClick();
        AppDriver.idle(300);
        assertEquals(R.id.settingsFragment, SpacesDriver.nav(activity).getCurrentDestination().getId());
    }
}
