/*
 * Checks launching an app that is installed into a space, going through the screens. Setup resets
 * the ad state, puts a phone app in place, starts the launcher with consent, installs the app into
 * space 1 and waits until its row has a label. tapApp clicks the app on the machine screen, takes
 * the PrepareActivity that opens, closes an interstitial ad if one shows, and waits until the
 * remote client records the launch. The tests then check the launch list, the IS_RUNNING and
 * IS_INSTALLED answers, the row's hold_i1 bit and the toasts.
 */
package org.mitetro.accounts.box.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SpaceApps;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.remote.RemoteClient;

/** Running an app of a space: machine screen → prepare screen → engine launch → the row marked. */
@RunWith(RobolectricTestRunner.class)
public class LaunchInSpaceTest {
    private static final String PKG = "com.example.notes";
    private LauncherActivity home;

    @Before
    public void homeWithAnAppInSpaceOne() throws Exception {
        AdsTestState.reset();
        SpaceApps.onPhone(PKG, "Notes");
        home = AdsTestState.startWithConsent().get();
        home.startInstall(1, PKG, false, 0, null);
        // The install runs in the background. The label column is non-null only once the row is
        // stored, so a tap made earlier would find no app.
        assertTrue(AppDriver.idleUntil(() -> SpaceApps.column(1, PKG, "label") != null, 5000));
    }

    private static boolean launched() {
        // Launches are recorded as package@space, so this matches space 1 only.
        return RemoteClient.getInstance().launches.contains(PKG + "@1");
    }

    /** Taps the app on the machine screen and lets the prepare screen run (closing an ad before it). */
    private PrepareActivity tapApp() {
        SpaceApps.openMachine(home, "Notes").performClick();
        PrepareActivity prepare = (PrepareActivity) SpaceApps.startNext(home, PrepareActivity.class);
        assertNotNull("the tap opens the prepare screen", prepare);
        // An ad may come before the launch or not at all, so the wait ends on whichever happens
        // first. Only then does the code decide whether to close an ad.
        AppDriver.idleUntil(() -> launched() || AdsTestState.shownAd("Interstitial ad") != null, 5000);
        Dialog ad = AdsTestState.shownAd("Interstitial ad");
        if (ad != null) AdsTestState.close(ad);
        AppDriver.idleUntil(LaunchInSpaceTest::launched, 5000);
        return prepare;
    }

    @Test
    public void tappingAnAppLaunchesItInItsSpaceAndMarksTheRow() {
        // Cleared so the check below sees only the launch caused by this tap.
        RemoteClient.getInstance().launches.clear();
        PrepareActivity prepare = tapApp();
        assertTrue(launched());
        assertEquals(Boolean.TRUE, RemoteClient.getInstance().call(RemoteClient.IS_RUNNING, 1, PKG));
        // Bit 0 of hold_i1 is read as a SQL expression. It must become 1 once the launch has gone
        // through.
        assertTrue(AppDriver.idleUntil(() -> "1".equals(SpaceApps.column(1, PKG, "hold_i1 & 1")), 5000));
        assertTrue(prepare.isFinishing());
    }

    @Test
    public void aLaunchTheEngineRefusesShowsItsToast() {
        // disabled in its space (mode bit 0), the engine refuses to start it
        home.startInstall(1, PKG, true, 1, null);
        // Lets the reinstall with the new mode settle before the app is tapped.
        AppDriver.idle(300);
        RemoteClient.getInstance().launches.clear();
        PrepareActivity prepare = tapApp();
        assertTrue(launched());
        // The engine still receives the launch. The prepare screen then shows the start-failed
        // toast and finishes, and the row's bit stays 0.
        assertTrue(AppDriver.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals(prepare.getString(org.mitetro.accounts.box.R.string.toast_app_start_failed)), 3000));
        assertTrue(prepare.isFinishing());
        assertEquals("0", SpaceApps.column(1, PKG, "hold_i1 & 1"));
    }

    @Test
    public void spacesFromOneHundredNeedAnUnlockOrATrial() {
        // Space 100 is refused at install: the prepare-failure toast shows and the app does not
        // count as installed there.
        home.startInstall(100, PKG, false, 0, null);
        AppDriver.idle(500);
        assertEquals(home.getString(org.mitetro.accounts.box.R.string.install_failed_prepare), ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, RemoteClient.getInstance().call(RemoteClient.IS_INSTALLED, 100, PKG));
    }

    @Test
    public void theLauncherActionGoesOnToTheLauncher() {
        // With this action, the prepare screen passes the package on to LauncherActivity and
        // finishes without launching anything.
        android.content.Intent intent = new android.content.Intent(home, PrepareActivity.class)
                .setAction("hip.intent.action.launcher").putExtra(android.content.Intent.EXTRA_PACKAGE_NAME, PKG)
                .putExtra(android.content.Intent.EXTRA_USER, 1);
        Activity prepare = org.robolectric.Robolectric.buildActivity(PrepareActivity.class, intent).setup().get();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(prepare).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PKG, next.getStringExtra(android.content.Intent.EXTRA_PACKAGE_NAME));
        assertTrue(prepare.isFinishing());
        assertFalse(launched());
    }
}
