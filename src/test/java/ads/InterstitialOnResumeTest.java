/*
 * Moves the main looper's clock forward by some minutes, pauses and resumes home, and checks
 * whether the interstitial dialog appears. comeBackAfter is the one step every check repeats.
 * Minutes add up across calls, so each gap since the last shown ad is the sum of the calls made
 * after it.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.adwatch.WatchAdManager;

/**
 * The home screen shows the waiting interstitial when it comes back, at least 8 minutes after the
 * last one; an ad older than 4 hours is replaced instead of shown; the watch limit stops it.
 * The app's clocks follow the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"timing", "clock", "time"})
public class InterstitialOnResumeTest {
    private static final String AD = "Interstitial ad";
    private ActivityController<LauncherActivity> home;

    @Before
    public void start() throws Exception {
        AdsTestState.reset();
        home = AdsTestState.startWithConsent();
        assertNotNull(AdsState.interstitialAd);
    }

    private Dialog comeBackAfter(long minutes) throws InterruptedException {
        // idleMainLooper advances the shadow clock and runs whatever falls due in that time.
        ShadowLooper.idleMainLooper(minutes, TimeUnit.MINUTES);
        // Pausing and then resuming replays the return to home, which is when the ad may show.
        home.pause().resume();
        AdsTestState.idle();
        return AdsTestState.shownAd(AD);
    }

    @Test
    public void shownOnResumeOnlyAfterItsInterval() throws Exception {
        // 9 minutes is past the 8-minute gap, so the ad shows.
        Dialog ad = comeBackAfter(9);
        assertNotNull(ad);
        AdsTestState.close(ad);
        AdsTestState.idle();
        assertNotNull("a new one is loaded", AdsState.interstitialAd);

        // Only 5 minutes have passed since the close, which is too soon.
        assertNull(comeBackAfter(5));
        // 5 + 4 = 9 minutes since the ad was closed, which is past the 8-minute gap.
        assertNotNull(comeBackAfter(4));
    }

    @Test
    public void anExpiredAdIsReplacedAndTheWatchLimitStopsIt() throws Exception {
        {
            Object expired = AdsState.interstitialAd;
            // 241 minutes is one past 4 hours, so the held ad is replaced by a fresh one instead
            // of being shown.
            assertNull(comeBackAfter(4 * 60 + 1));
            assertNotNull(AdsState.interstitialAd);
            // This is an identity comparison: the held ad must now be a different object.
            assertEquals(false, expired == AdsState.interstitialAd);
        }
        // With the limit reached, the ad stays away even after 9 minutes.
        WatchAdManager.applyTask(WatchAdManager.WATCH_LIMIT, false);
        assertNull(comeBackAfter(9));
        WatchAdManager.applyTask(WatchAdManager.WATCH_LIMIT - 1, false);
        // One view is left, and since no ad has been shown in this test, the gap check passes even
        // with 0 extra minutes.
        assertNotNull(comeBackAfter(0));
    }
}
