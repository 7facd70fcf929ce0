/*
 * Starts LauncherActivity with different intents after the privacy notice has been agreed to, and
 * checks where each one leads. destination reads the id of the current navigation destination from
 * the nav host fragment, so tests can compare screens by id. An intent naming a package and a
 * space forwards once to PrepareActivity. An explicit deep link opens the about screen, and its Up
 * button restarts the task one level higher. Repeated starts count toward the feedback prompt, and
 * an extra asks for the force-stop notice.
 */
package org.mitetro.accounts.box.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** What the main activity does with its intent and at its start: open an app, the feedback prompt, the force-stop notice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityIntentsTest {

    private static int destination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void anAppNamedInTheIntentOpensInItsSpace() throws Exception {
        AdsTestState.startAgreed();
        // The package and space 2 are passed as extras and must come out unchanged on the prepare
        // intent.
        Intent intent = new Intent().putExtra(Intent.EXTRA_PACKAGE_NAME, "com.example.notes").putExtra(Intent.EXTRA_USER, 2);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PrepareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.notes", next.getStringExtra(Intent.EXTRA_PACKAGE_NAME));
        assertEquals(2, next.getIntExtra(Intent.EXTRA_USER, -1));
        // turning the phone opens it no second time
        controller.recreate();
        // No new start after recreate shows that the forward happens once per intent, not on every
        // creation.
        assertNull(Shadows.shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Opened straight at the about screen by an explicit deep link, Up rebuilds the task one level above it. */
    @Test
    public void upFromAnExplicitDeepLinkLeavesForTheLevelAbove() throws Exception {
        AdsTestState.startAgreed();
        // This is the extra key the Navigation library reads for explicit deep links. The ids give
        // the path from the graph root down to the about screen.
        Intent intent = new Intent().putExtra("android-support-nav:controller:deepLinkIds", new int[]{R.id.nav_graph, R.id.aboutFragment});
        MainActivity main = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        AppDriver.idle(500);
        assertEquals(R.id.aboutFragment, destination(main));
        android.view.ViewGroup toolbar = main.findViewById(R.id.about_toolbar);
        // The Up button is an ImageButton child of the toolbar. Clicking every ImageButton reaches
        // it without depending on its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(main.isFinishing());
        Intent up = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), up.getComponent().getClassName());
        // The new task's deep link keeps only the graph root, one level above the about screen.
        assertArrayEquals(new int[]{R.id.nav_graph}, up.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
    }

    @Test
    public void theFifthStartAsksForFeedback() throws Exception {
        MainActivity main = AdsTestState.startAgreed().get();
        // Each pass checks that the activity already started has no feedback sheet, then builds
        // the next one. The passes check starts 1 to 4 and build starts 2 to 5.
        for (int start = 2; start <= 5; start++) {
            AppDriver.idle(1000);
            assertNotEquals(R.id.feedbackBottomSheet, destination(main));
            main = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        }
        // Copied into an effectively final local so that the lambda below can capture it.
        MainActivity fifth = main;
        assertTrue(AppDriver.idleUntil(() -> destination(fifth) == R.id.feedbackBottomSheet, 3000));
    }

    @Test
    public void aForceStopRequestShowsItsNotice() throws Exception {
        AdsTestState.startAgreed();
        // Only the show_force_stop_request flag is set, with no package or space, and the notice
        // text and its action must both appear.
        Intent intent = new Intent().putExtra("show_force_stop_request", true);
        MainActivity main = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        AppDriver.idle(500);
        java.util.List<String> texts = AppDriver.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.force_stop_request_notice)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.force_stop_request_action)));
    }
}
