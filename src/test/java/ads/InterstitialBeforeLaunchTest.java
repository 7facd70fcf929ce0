/*
 * Puts a fake package into space 1, then checks that opening it through PrepareActivity waits for
 * the interstitial unless a reward was earned. Launches are observed in RemoteClient's launches
 * list and shown ads through AdsTestState.shownAd.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;

import java.util.concurrent.CompletableFuture;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.activity.PrepareActivity;
import org.mitetro.accounts.box.data.HipDatabase;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.adwatch.WatchAdManager;
import app.remote.RemoteClient;

/** Opening an app of a space shows the interstitial first; the app starts when it is closed. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialBeforeLaunchTest {
    private static final String PKG = "com.example.launchme";
    private static final String AD = "Interstitial ad";

    @Before
    public void startWithAnAppInSpaceOne() throws Exception {
        AdsTestState.reset();
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        // Registering the package with Robolectric's package manager makes it look installed on
        // the device before the space install.
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        AdsTestState.startWithConsent();
        // INSTALL into space 1, with the other arguments false and 0, must answer 1; the database
        // row appears later, so it is polled for.
        assertEquals(1, RemoteClient.getInstance().call(RemoteClient.INSTALL, 1, PKG, false, 0));
        HipDatabase db = HipDatabase.getInstance(context);
        // Each poll runs the query on another thread through supplyAsync and joins it, and the try
        // block closes the cursor. Polling stops once space 1 has exactly one row, or at
        // idleUntil's limit of 5000.
        assertTrue("stored in the list", AppDriver.idleUntil(() -> CompletableFuture.supplyAsync(() -> {
            try (Cursor c = db.query("SELECT pkg FROM app_info_tb WHERE space = ?", new Object[]{1})) {
                return c.getCount() == 1;
            }
        }).join(), 5000));
    }

    /** Opens the app as the machine screen does: the prepare screen with package and space. */
    private static PrepareActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PrepareActivity.class)
                .putExtra(Intent.EXTRA_PACKAGE_NAME, PKG).putExtra(Intent.EXTRA_USER, 1);
        // Robolectric's setup takes the activity through create, start and resume before it is
        // returned.
        return Robolectric.buildActivity(PrepareActivity.class, intent).setup().get();
    }

    private static boolean launched() {
        // Launches are recorded as package@space, here com.example.launchme@1.
        return RemoteClient.getInstance().launches.contains(PKG + "@1");
    }

    @Test
    public void theAdComesFirstUnlessARewardWasWatched() {
        open();
        assertTrue(AppDriver.idleUntil(() -> AdsTestState.shownAd(AD) != null, 5000));
        // The extra idle, with the ad still open, shows the launch waits for the ad and not just
        // for time to pass.
        AppDriver.idle(500);
        assertFalse(launched());
        AdsTestState.close(AdsTestState.shownAd(AD));
        // Closing the ad is what lets the launch go ahead.
        assertTrue(AppDriver.idleUntil(InterstitialBeforeLaunchTest::launched, 5000));

        // a rewarded ad watched within the hour spares the interstitial
        RemoteClient.getInstance().launches.clear();
        WatchAdManager.onRewardEarned();
        open();
        assertTrue(AppDriver.idleUntil(InterstitialBeforeLaunchTest::launched, 5000));
        assertNull(AdsTestState.shownAd(AD));
        // The skipped ad is still held for a later launch.
        assertNotNull(AdsState.interstitialAd);
    }
}
