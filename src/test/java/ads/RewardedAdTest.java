/*
 * Opens the account screen with consent given and taps its watch button. The reward is judged
 * through WatchAdManager's watchedCount and isAdWatched. watch() only reports whether a rewarded
 * ad dialog appeared, and the tests set the count and the claimed flag beforehand with applyTask.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.adwatch.WatchAdManager;

/** The "watch an ad" button of the account screen shows a rewarded ad whose reward counts within the limit. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    private ActivityController<LauncherActivity> app;

    @Before
    public void openAccountScreen() throws Exception {
        AdsTestState.reset();
        app = AdsTestState.startWithConsent();
        app.get().findViewById(R.id.home_account_entry).performClick();
        AdsTestState.idle();
    }

    /** Taps the button and watches the ad to its end; false when no ad was shown. */
    private boolean watch() throws InterruptedException {
        app.get().findViewById(R.id.user_info_watch_button).performClick();
        AdsTestState.idle();
        Dialog ad = AdsTestState.shownAd("Rewarded ad");
        // A null dialog means the tap showed no ad, for example while new ads are still loading.
        if (ad == null) return false;
        AdsTestState.close(ad);
        AdsTestState.idle();
        return true;
    }

    @Test
    public void aWatchedAdIsRewardedOnlyWithinTheLimit() throws Exception {
        // the account's watch_ads task says the limit is reached: the ad shows, the reward is refused
        WatchAdManager.applyTask(WatchAdManager.WATCH_LIMIT, false);
        assertTrue(watch());
        // The count stays at the limit, so the shown ad added no reward.
        assertEquals(WatchAdManager.WATCH_LIMIT, WatchAdManager.watchedCount);
        assertFalse(WatchAdManager.isAdWatched());

        // one view left: the second slot's ad is rewarded
        WatchAdManager.applyTask(WatchAdManager.WATCH_LIMIT - 1, false);
        assertTrue(watch());
        // Starting from WATCH_LIMIT - 1, one reward brings the count back to WATCH_LIMIT and marks
        // the ad as watched.
        assertEquals(WatchAdManager.WATCH_LIMIT, WatchAdManager.watchedCount);
        assertTrue(WatchAdManager.isAdWatched());

        // both slots are spent: the tap loads new ads and says so, then the next tap shows one
        assertFalse(watch());
        assertNotNull(ShadowToast.getLatestToast());
        // The ads loaded by the previous tap let this one show.
        assertTrue(watch());
    }

    @Test
    public void aClaimedRewardDisablesTheButton() throws Exception {
        // true marks the reward as already claimed, which should disable the button before any ad
        // is loaded.
        WatchAdManager.applyTask(WatchAdManager.WATCH_LIMIT, true);
        assertFalse(watch());
        View button = app.get().findViewById(R.id.user_info_watch_button);
        assertFalse(button.isEnabled());
        // No rewarded dialog may appear either.
        assertNull(AdsTestState.shownAd("Rewarded ad"));
    }
}
