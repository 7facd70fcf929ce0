/*
 * Robolectric tests that sign in on the user info screen of LauncherActivity against an
 * AccountServer, then check the profile labels, invite sharing and copying, rewarded-ad counting
 * across a restart and a second account, token refresh and revoke, the invite claim wait and
 * logout. Every test begins with signedIn, which signs in through SignIn and then polls until the
 * login label holds the email, so later assertions see a loaded profile. One server serves the
 * whole class, and each test signs in with its own email, so accounts on it never overlap. The ad
 * test calls AdsTestState.reset first, because ad and watch state is static and outlives earlier
 * tests.
 */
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
    /**
     * Shared by every test in the class; it is set in startServer before any test runs and stopped
     * in stopServer after the last one.
     */
    static AccountServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // friendJoins reads the email codes from this same server, so the app and the direct HTTP
        // calls must reach the one instance.
        server = SignIn.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SignIn.stopServer(server);
    }

    /**
     * Casts the view to TextView, so an id of another view type throws ClassCastException;
     * String.valueOf turns a null text into the string "null" rather than throwing.
     */
    static String text(LauncherActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Fails the test unless the login label contains the email within 5000 ms, because the profile
     * fills in after sign-in returns.
     */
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
        // Once signed in, the sign-in button is hidden (GONE), not merely disabled.
        assertEquals(View.GONE, activity.findViewById(R.id.user_info_sign_in).getVisibility());
        // the invite card shows the account's own code
        assertTrue(AppDriver.idleUntil(() -> text(activity, R.id.user_info_invite_code).length() == 8, 5000));
        String code = text(activity, R.id.user_info_invite_code);

        Application app = activity.getApplication();
        // Tapping the code starts a chooser; the chooser is the started intent, and the
        // ACTION_SEND intent with the message sits in its EXTRA_INTENT.
        activity.findViewById(R.id.user_info_invite_code).performClick();
        // 100 ms lets the click's posted work run before the started activity is read.
        AppDriver.idle(100);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me with my invite code: " + code, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.user_info_invite_copy).performClick();
        AppDriver.idle(100);
        // The copy button puts the bare code, without the message, as the first item of the
        // primary clip.
        assertEquals(code, String.valueOf(app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText()));
        assertEquals("Invite code copied", ShadowToast.getTextOfLatestToast());
    }

    /** Taps "watch an ad" until an ad shows (a spent slot loads a new ad first) and watches it to the end. */
    static void watchOne(LauncherActivity activity) throws InterruptedException {
        // Up to three taps: after each tap AdsTestState.idle runs the looper about 400 ms, and if
        // no "Rewarded ad" dialog is showing the button is tapped again; after three misses the
        // test fails with an AssertionError.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.user_info_watch_button).performClick();
            AdsTestState.idle();
            Dialog ad = AdsTestState.shownAd("Rewarded ad");
            if (ad != null) {
                // Idles again after closing so the reward handling has run before the caller
                // checks the count.
                AdsTestState.close(ad);
                AdsTestState.idle();
                return;
            }
        }
        throw new AssertionError("no rewarded ad was shown");
    }

    @Test
    public void watchedAdsAreRewardedAndSyncedUpToTheLimitOfEight() throws Exception {
        // Clears the static watch count and ad slots, so the count starts at zero and not at what
        // an earlier test left.
        AdsTestState.reset();
        LauncherActivity activity = signedIn("eve@example.com");
        watchOne(activity);
        assertTrue(WatchAdManager.isAdWatched());
        assertTrue(AppDriver.idleUntil(() -> "Ads watched: 1".equals(text(activity, R.id.user_info_watch_info)), 5000));
        for (int i = 2; i <= 8; i++) {
            watchOne(activity);
            int n = i;
            // For the eighth ad, `|| n == 8` makes the wait pass at once, so the label is not
            // checked then; the disabled button below is checked instead.
            assertTrue(AppDriver.idleUntil(() -> ("Ads watched: " + n).equals(text(activity, R.id.user_info_watch_info)) || n == 8, 5000));
        }
        // the eighth view closes the task: the button no longer takes a ninth
        View button = activity.findViewById(R.id.user_info_watch_button);
        assertTrue(AppDriver.idleUntil(() -> !button.isEnabled(), 5000));
        assertEquals(8, WatchAdManager.watchedCount);
        // A ninth tap on the disabled button must show no rewarded ad.
        button.performClick();
        AdsTestState.idle();
        assertEquals(null, AdsTestState.shownAd("Rewarded ad"));

        // the app is started again (what it held in memory is gone, its database stays): the count is the account's
        WatchAdManager.applyTask(0, false);
        WatchAdManager.initialized = false;
        // The preference is written so that the new home screen does not show its guide over the
        // account entry; the key is used as it stands.
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit().putBoolean("first_use_vmachine", false).commit();   // home's guide was seen
        // A second LauncherActivity on the same application stands for the restarted app.
        LauncherActivity again = org.robolectric.Robolectric.buildActivity(LauncherActivity.class).setup().get();
        again.findViewById(R.id.home_account_entry).performClick();
        // The count of 8 comes back from the account, since the in-memory count was set to 0
        // above.
        assertTrue(AppDriver.idleUntil(() -> WatchAdManager.watchedCount == 8, 5000));
        assertTrue(AppDriver.idleUntil(() -> !again.findViewById(R.id.user_info_watch_button).isEnabled(), 5000));
        watchOne(again);
        // Watching an ad after the restart leaves the count at the limit of 8.
        assertEquals(8, WatchAdManager.watchedCount);

        // another account signs in on this phone: its count is its own, and its ad is rewarded on the server
        again.findViewById(R.id.user_info_logout).performClick();
        assertTrue(AppDriver.idleUntil(() -> again.findViewById(R.id.user_info_sign_in).getVisibility() == View.VISIBLE, 5000));
        again.findViewById(R.id.user_info_sign_in).performClick();
        // Waits until the login form's submit button exists, which SignIn.signIn needs.
        assertTrue(AppDriver.idleUntil(() -> again.findViewById(R.id.loginRegisterSubmitButton) != null, 5000));
        SignIn.signIn(again, server, "bob@example.com");
        assertTrue(AppDriver.idleUntil(() -> text(again, R.id.user_info_login).contains("bob@example.com"), 5000));
        // The new account starts at 0 and the label shows it, so no count carries over from the
        // first account on this phone.
        assertTrue(AppDriver.idleUntil(() -> "Ads watched: 0".equals(text(again, R.id.user_info_watch_info)), 5000));
        assertEquals(0, WatchAdManager.watchedCount);
        watchOne(again);
        assertTrue(AppDriver.idleUntil(() -> "Ads watched: 1".equals(text(again, R.id.user_info_watch_info)), 5000));
        // Reads the watch_ads task row straight from HipDatabase; holder_string_1 holds the
        // progress as "watched/limit", for example "1/8" after one ad.
        try (android.database.Cursor row = org.mitetro.accounts.box.data.HipDatabase.INSTANCE.getOpenHelper().getReadableDatabase()
                .query("SELECT holder_string_1 FROM task_info_tb WHERE task_name = ?", new Object[]{"watch_ads"})) {
            assertTrue(row.moveToFirst());
            assertEquals("1/8", row.getString(0));   // the server's own count, as its task says
        }
    }

    /**
     * Gets the user store from the app component that HipApplication's lazyComponent builds; the
     * casts are taken as they stand.
     */
    static app.lib.UserStore users(LauncherActivity activity) {
        app.AppComponent component = (app.AppComponent) ((org.mitetro.accounts.box.HipApplication) activity.getApplication()).lazyComponent.f();
        return (app.lib.UserRepository) component.userRepositoryProvider.get();
    }

    static app.lib.UserProfile account(LauncherActivity activity) {
        app.lib.UserStore users = users(activity);
        // Loads the stored user of login type 3 through SignInTest.call, which waits for the
        // callback's result; null means no such account is stored.
        return (app.lib.UserProfile) SignInTest.call(c -> users.loadUserByLoginType(3, c));
    }

    @Test
    public void refreshRenewsTheTokenAndTheConfirmedRevokeRemovesTheAccount() {
        LauncherActivity activity = signedIn("fay@example.com");
        // The token is kept so that the wait below can see it change after the refresh tap.
        String token = account(activity).accessToken;
        activity.findViewById(R.id.user_info_refresh).performClick();
        assertTrue(AppDriver.idleUntil(() -> !token.equals(account(activity).accessToken), 5000));

        activity.findViewById(R.id.user_info_revoke).performClick();
        AppDriver.idle(100);
        // Revoke asks first: the confirm dialog must carry dialog_revoke_message, and only its
        // positive button removes the account.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.dialog_revoke_message)));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.idleUntil(() -> account(activity) == null, 5000));
        assertFalse(dialog.isShowing());
        // After the revoke the account panel and the revoke button are both hidden.
        assertTrue(AppDriver.idleUntil(() -> activity.findViewById(R.id.user_info_result).getVisibility() == View.GONE, 5000));
        assertEquals(View.GONE, activity.findViewById(R.id.user_info_revoke).getVisibility());
    }

    /** A friend signs up on another phone with the invitation code (straight to the account server). */
    static void friendJoins(String email, String invitationCode) throws Exception {
        post("api/email/code", "{\"email\":\"" + email + "\"}");
        post("api/user/login", "{\"email\":\"" + email + "\",\"deviceId\":\"phone-" + email + "\",\"loginType\":3,\"emailCode\":\""
                + server.lastCode(email) + "\",\"referrerInvitationCode\":\"" + invitationCode + "\"}");
    }

    /**
     * Posts JSON to RetrofitClient.baseUrl() plus path; getResponseCode sends the request and
     * waits for the answer, and any status other than 200 fails the test.
     */
    static void post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(RetrofitClient.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @Test
    public void theClaimButtonRefreshesTheInviteTaskAfterItsTwentySecondWait() throws Exception {
        LauncherActivity activity = signedIn("gus@example.com");
        assertTrue(AppDriver.idleUntil(() -> text(activity, R.id.user_info_invite_code).length() == 8, 5000));
        View claim = activity.findViewById(R.id.user_info_invite_claim);
        // Before any friend joins, the claim button is disabled.
        assertFalse(claim.isEnabled());
        friendJoins("hal@example.com", text(activity, R.id.user_info_invite_code));

        // once the 20 s wait that began when the profile came is over, the next profile update
        // (the refresh button) asks for the invitation stats: the task is done and can be claimed
        org.robolectric.shadows.ShadowLooper.idleMainLooper(21, java.util.concurrent.TimeUnit.SECONDS);
        activity.findViewById(R.id.user_info_refresh).performClick();
        assertTrue(AppDriver.idleUntil(() -> claim.isEnabled(), 5000));
        assertEquals("Invited: 1", text(activity, R.id.user_info_invite_count));

        // within the 20 s wait the tap is refused
        friendJoins("ida@example.com", text(activity, R.id.user_info_invite_code));
        // The first claim started a new 20 s wait, so this tap gets the countdown toast and the
        // count stays at 1 even after 500 ms.
        activity.findViewById(R.id.user_info_invite_claim).performClick();
        assertEquals("Please wait until the countdown ends.", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(500);
        assertEquals("Invited: 1", text(activity, R.id.user_info_invite_count));
        // after it the tap refreshes the task
        org.robolectric.shadows.ShadowLooper.idleMainLooper(21, java.util.concurrent.TimeUnit.SECONDS);
        // Clears the last toast so that the check below sees only what this tap shows.
        ShadowToast.reset();
        activity.findViewById(R.id.user_info_invite_claim).performClick();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // After the wait the tap shows no toast and refreshes the task, so the second friend is
        // counted.
        assertTrue(AppDriver.idleUntil(() -> "Invited: 2".equals(text(activity, R.id.user_info_invite_count)), 5000));
    }

    @Test
    public void logoutSignsTheUserOut() {
        LauncherActivity activity = signedIn("dan@example.com");
        activity.findViewById(R.id.user_info_logout).performClick();
        // The toast shows at once, before the sign-out finishes.
        assertEquals("Signing out…", ShadowToast.getTextOfLatestToast());
        // the account panel goes and the sign-in button comes back
        assertTrue(AppDriver.idleUntil(() -> activity.findViewById(R.id.user_info_result).getVisibility() == View.GONE, 5000));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_info_sign_in).getVisibility());
        app.lib.UserStore users = users(activity);
        assertEquals(null, account(activity));
        // The type 3 account is gone, while a type 1 user remains stored with its used flag set.
        assertTrue(((app.lib.UserProfile) SignInTest.call(c -> users.loadUserByLoginType(1, c))).used);
    }
}
