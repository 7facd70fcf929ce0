/*
 * Drives the app's start through LauncherActivity and checks what the first-run privacy notice
 * holds back: until the user agrees, no database is open and no agreement is stored. prefs reads
 * the same shared preferences file the activity uses, so tests can seed theme, night mode,
 * language and feedback counts before a start and read the results afterwards. Agreeing must open
 * the database, run the start-up tasks and show the launcher fragment, while disagreeing must
 * finish the activity. Further tests cover a later start without the notice, the fifth-start
 * feedback sheet and forwarding a launch intent to the prepare screen.
 */
package org.mitetro.accounts.box.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.data.HipDatabase;
import org.mitetro.accounts.box.fragment.LauncherFragment;
import org.mitetro.accounts.box.testing.AppDriver;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import install.StartupGate;

/** The start: launcher activity, first-run privacy notice, home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static SharedPreferences prefs() {
        Context context = ApplicationProvider.getApplicationContext();
        // The file name is the package name plus _preferences, opened in private mode (0), which
        // is the file the default preferences use.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    @Test
    public void agreeingRunsTheStartUpWorkAndLeavesTheHomeScreen() {
        ActivityController<LauncherActivity> controller = AppDriver.start();
        LauncherActivity activity = controller.get();
        // the notice is over the home screen; nothing has started behind it
        List<String> notice = AppDriver.texts(AppDriver.notice().getWindow().getDecorView());
        assertTrue(notice.toString(), notice.contains("Agree") && notice.contains("Disagree"));
        assertTrue(AppDriver.texts(activity.getWindow().getDecorView()).contains("Launch"));
        // The database singleton is still null, so nothing has opened it before consent.
        assertNull(HipDatabase.INSTANCE);
        assertFalse(prefs().contains("privacy_agree"));

        AppDriver.tapNotice(DialogInterface.BUTTON_POSITIVE);
        // The flag is already written when the tap returns, and later starts rely on it to skip
        // the notice.
        assertTrue(prefs().getBoolean("privacy_agree", false));
        assertNull(AppDriver.notice());
        // the delegate opened the database with its five tables and ran both start-up tasks
        HipDatabase db = HipDatabase.INSTANCE;
        assertTrue(db != null && db.isOpen());
        List<String> tables = new ArrayList<>();
        // Only names ending in _tb are listed, which leaves SQLite's own tables out. Sorting by
        // name lets the list be compared as one string.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT name FROM sqlite_master WHERE type='table' AND name LIKE '%_tb' ORDER BY name")) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        assertEquals("[app_info_tb, install_request_tb, space_info_tb, task_info_tb, user_info_tb]", tables.toString());
        // Waits up to 2000 ms for the start-up gate to open.
        assertTrue(StartupGate.ready.block(2000));
        assertNotNull(app.remote.RemoteClient.hostContext);

        // home: the launcher fragment in the nav host, FAB, launch button enabled after the first wait
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.launcherFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LauncherFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        assertTrue(AppDriver.idleUntil(() -> activity.findViewById(R.id.home_launch_button).isEnabled(), 5000));
        // the activity's view model comes from the DI graph, over the same database
        assertSame(db.installRequestDao(), MainActivity.viewModelOf(activity).workerHolder.store);
    }

    @Test
    public void disagreeingFinishesWithoutStartingAnything() {
        LauncherActivity activity = AppDriver.start().get();
        AppDriver.tapNotice(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(prefs().getBoolean("privacy_agree", false));
        assertNull(HipDatabase.INSTANCE);
    }

    @Test
    public void onceAgreedTheLauncherOpensWithoutTheNotice() {
        AppDriver.startAndAgree();
        // Counts the dialogs shown so far, so the loop below checks only the ones shown by the
        // second start.
        int shown = ShadowDialog.getShownDialogs().size();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.idle(300);
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            assertFalse(AppDriver.texts(dialog.getWindow().getDecorView()).contains("Privacy notice"));
        }
        assertTrue(AppDriver.idleUntil(() -> again.findViewById(R.id.home_launch_button).isEnabled(), 3000));
    }

    @Test
    public void themeNightModeAndLanguageComeFromThePreferences() {
        // Mode 2 must come out as MODE_NIGHT_YES, and the stored language pt_BR must be rewritten
        // as the tag pt-BR.
        prefs().edit().putString("app_theme", "purple").putInt("mode", 2).putString("language", "pt_BR").commit();
        LauncherActivity activity = AppDriver.start().get();
        assertEquals(R.style.Theme_App_Purple, activity.getThemeResId());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("pt-BR", prefs().getString("language", null));
        // Night mode is a default for the whole process, so it is reset to keep later tests from
        // starting in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void theFifthFreshLaunchOpensTheFeedbackSheetEarlierOnesOnlyCount() {
        // Seeding 4 makes this start the fifth count: the counter then reads 5 while the launcher
        // stays, and only the next fresh launch opens the feedback sheet.
        prefs().edit().putInt("feedback_pop_up_count", 4).commit();
        LauncherActivity fourth = AppDriver.startAndAgree();
        AppDriver.idle(1200);
        assertEquals(5, prefs().getInt("feedback_pop_up_count", 0));
        assertEquals(R.id.launcherFragment, fourth.navController.getCurrentDestination().getId());

        LauncherActivity fifth = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.idle(1200);
        assertEquals(R.id.feedbackBottomSheet, fifth.navController.getCurrentDestination().getId());
    }

    @Test
    public void aLaunchIntentWithSpaceAndPackageOpensThePrepareScreen() {
        AppDriver.startAndAgree();
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
                .putExtra(Intent.EXTRA_USER, 0).putExtra(Intent.EXTRA_PACKAGE_NAME, "com.example.notes");
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PrepareActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.example.notes", started.getStringExtra(Intent.EXTRA_PACKAGE_NAME));
        assertEquals(0, started.getIntExtra(Intent.EXTRA_USER, -1));

        // Space -1 is taken as no space, so the same launch intent then starts nothing.
        launch.putExtra(Intent.EXTRA_USER, -1);
        LauncherActivity noSpace = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        assertNull(Shadows.shadowOf(noSpace).getNextStartedActivity());
    }
}
