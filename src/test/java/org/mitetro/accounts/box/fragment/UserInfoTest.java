package org.mitetro.accounts.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import accounts.server.AccountServer;
import app.adwatch.WatchAdManager;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SignIn;
import org.mitetro.accounts.network.retrofit.RetrofitClient;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user info screen, signed in through the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    static AccountServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AccountServer.start();
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
        server.stop();
    }

    static String text(LauncherActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    static LauncherActivity signedIn(String email) {
        LauncherActivity activity = SignIn.signIn(server, email);
        assertTrue(AppDriver.idleUntil(() -> text(activity, R.id.user_info_login).contains(email), 5000));
        return activity;
    }

    @Test
    public void theProfileShowsAndTheInviteCodeIsSharedAndCopied() {
        LauncherActivity activity = signedIn("cat@example.com");
        assertEquals("Account: cat@example.com", text(activity, R.id.user_info_login));
        assertEquals("Level: --", text(activity, R.id.user_info_level));
        assertEquals(View.GONE, activity.findViewById(R.id.user_info_sign_in).getVisibility());
        // the invite card shows the account's own code
        assertTrue(AppDriver.idleUntil(() -> text(activity, R.id.user_info_invite_code).length() == 8, 5000));
        String code = text(activity, R.id.user_info_invite_code);

        Application app = activity.getApplication();
        activity.findViewById(R.id.user_info_invite_code).performClick();
        AppDriver.idle(100);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me with my invite code: " + code, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.user_info_invite_copy).performClick();
        AppDriver.idle(100);
        assertEquals(code, String.valueOf(app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText()));
        assertEquals("Invite code copied", ShadowToast.getTextOfLatestToast());
    }

    /** Taps "watch an ad" until an ad shows (a spent slot loads a new ad first) and watches it to the end. */
    static void watchOne(LauncherActivity activity) throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.user_info_watch_button).performClick();
            AdsTestState.idle();
            Dialog ad = AdsTestState.shownAd("Rewarded ad");
            if (ad != null) {
                AdsTestState.close(ad);
                AdsTestState.idle();
                return;
            }
        }
        throw new AssertionError("no rewarded ad was shown");
    }

    @Test
    public void watchedAdsAreRewardedAndSyncedUpToTheLimitOfEight() throws Exception {
        AdsTestState.reset();
        LauncherActivity activity = signedIn("eve@example.com");
        watchOne(activity);
        assertTrue(WatchAdManager.isAdWatched());
        assertTrue(AppDriver.idleUntil(() -> "Ads watched: 1".equals(text(activity, R.id.user_info_watch_info)), 5000));
        for (int i = 2; i <= 8; i++) {
            watchOne(activity);
            int n = i;
            assertTrue(AppDriver.idleUntil(() -> ("Ads watched: " + n).equals(text(activity, R.id.user_info_watch_info)) || n == 8, 5000));
        }
        // the eighth view closes the task: the button no longer takes a ninth
        View button = activity.findViewById(R.id.user_info_watch_button);
        assertTrue(AppDriver.idleUntil(() -> !button.isEnabled(), 5000));
        assertEquals(8, WatchAdManager.watchedCount);
        button.performClick();
        AdsTestState.idle();
        assertEquals(null, AdsTestState.shownAd("Rewarded ad"));
    }

    @Test
    public void logoutSignsTheUserOut() {
        LauncherActivity activity = signedIn("dan@example.com");
        activity.findViewById(R.id.user_info_logout).performClick();
        assertEquals("Signing out…", ShadowToast.getTextOfLatestToast());
        // the account panel goes and the sign-in button comes back
        assertTrue(AppDriver.idleUntil(() -> activity.findViewById(R.id.user_info_result).getVisibility() == View.GONE, 5000));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_info_sign_in).getVisibility());
        app.AppComponent component = (app.AppComponent) ((org.mitetro.accounts.box.HipApplication) activity.getApplication()).lazyComponent.f();
        app.lib.UserStore users = (app.lib.UserRepository) component.userRepositoryProvider.get();
        assertEquals(null, SignInTest.call(c -> users.loadUserByLoginType(3, c)));
        assertTrue(((app.lib.UserProfile) SignInTest.call(c -> users.loadUserByLoginType(1, c))).used);
    }
}
