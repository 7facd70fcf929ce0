/*
 * Robolectric tests of sign-in by e-mail code, run against an AccountServer started once for the
 * class and stopped after it. Each test opens sign-in through SignIn, asks for a code, and reads
 * the issued code with lastCode before typing it or a wrong one into the code dialog. The stored
 * account is then checked through the repositories from HipApplication's component, with call()
 * running their suspend functions to completion on the test thread.
 */
package org.mitetro.accounts.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import accounts.server.AccountServer;
import app.AppComponent;
import app.lib.AdWatchDao;
import app.lib.AdWatchEntity;
import app.lib.TaskRepository;
import app.lib.UserProfile;
import app.lib.UserRepository;
import app.lib.UserStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.mitetro.accounts.box.HipApplication;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SignIn;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign-in by e-mail code from the app's start, against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * One server is shared by every test in the class, so each test asks for codes under its own
     * address.
     */
    static AccountServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SignIn.stopServer(server);
    }

    @Test
    public void theCodeFromTheMailboxSignsInAndTheAccountIsStored() {
        LauncherActivity activity = SignIn.openSignIn();
        // a device the server has not seen: the invitation-code field shows
        AppDriver.idleUntil(() -> activity.findViewById(R.id.loginRegisterPasswordInput).getVisibility() == View.VISIBLE, 5000);
        HipApplication app = (HipApplication) activity.getApplication();
        // The repositories come from the application's own component, so the test reads and writes
        // the same store the screen uses.
        AppComponent component = (AppComponent) app.lazyComponent.f();
        UserStore users = (UserRepository) component.userRepositoryProvider.get();
        // a row of this account left from before, not in use: the sign-in makes it the one in use
        UserProfile stale = new UserProfile(3);
        stale.email = "ann@example.com";
        // saveUser is a suspend function; call() hands it the continuation and blocks until it
        // returns.
        call(c -> users.saveUser(stale, c));
        Dialog dialog = SignIn.requestCode(activity, "ann@example.com");
        ((TextView) dialog.findViewById(R.id.loginRegisterVerifyCodeInput)).setText(server.lastCode("ann@example.com"));

        // the dialog closes and the screen is left (back on the user info screen)
        assertTrue(AppDriver.idleUntil(() -> !dialog.isShowing() && activity.findViewById(R.id.loginRegisterSubmitButton) == null, 10000));
        assertTrue(activity.findViewById(R.id.user_info_sign_in) != null);

        // the account is stored as login type 3, in use, with the ad-watch tasks; the device user is not in use
        UserProfile user = (UserProfile) call(c -> users.loadUserByLoginType(3, c));
        assertEquals("ann@example.com", user.email);
        assertTrue(user.used);
        // The lengths fix the shape of the invitation code and the access token: 8 and 32
        // characters.
        assertEquals(8, user.selfInvitationCode.length());
        assertEquals(32, user.accessToken.length());
        UserProfile device = (UserProfile) call(c -> users.loadUserByLoginType(1, c));
        // The device user may be absent, or present but not in use.
        assertTrue(device == null || !device.used);
        AdWatchDao tasks = ((TaskRepository) component.inviteProvider.get()).adWatchDao;
        // The invite task must exist and not be completed, while for the watch task only its
        // presence is checked.
        AdWatchEntity invite = (AdWatchEntity) call(c -> tasks.findByName("invite_new_users", c));
        assertFalse(invite.completed);
        assertTrue(call(c -> tasks.findByName("watch_ads", c)) != null);
    }

    /**
     * Runs a suspend body through runBlocking with an empty context, passing it the coroutine's
     * continuation and ignoring the scope, so Java tests can await DAO and repository calls. An
     * interrupt while blocking fails the test.
     */
    static Object call(Function1<Continuation<? super Object>, Object> body) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aWrongCodeIsRefusedAndTheResendReopensTheDialog() {
        LauncherActivity activity = SignIn.openSignIn();
        ((TextView) activity.findViewById(R.id.loginRegisterUserInput)).setText("not-an-address");
        activity.findViewById(R.id.loginRegisterSubmitButton).performClick();
        AppDriver.idle(300);
        assertEquals(activity.getString(R.string.login_email_invalid), String.valueOf(((TextView) activity.findViewById(R.id.loginRegisterUserInput)).getError()));
        assertEquals(null, SignIn.codeDialog());

        Dialog dialog = SignIn.requestCode(activity, "bob@example.com");
        String code = server.lastCode("bob@example.com");
        // Picks a code sure to differ from the one issued: 000000, unless that is the issued code,
        // in which case 111111.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((TextView) dialog.findViewById(R.id.loginRegisterVerifyCodeInput)).setText(wrong);
        assertTrue(AppDriver.idleUntil(() -> activity.getString(R.string.login_code_refused).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the refusal the dialog stays open and can be submitted again.
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.loginRegisterVerifyButton).isEnabled());

        // the resend button waits out its countdown, then asks again and the dialog comes back
        View resend = dialog.findViewById(R.id.loginRegisterVerifyResend);
        // Resend starts disabled while its countdown runs.
        assertFalse(resend.isEnabled());
        // Advancing the main looper's clock by 61 seconds runs the countdown out without waiting
        // in real time.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(resend.isEnabled());
        resend.performClick();
        // A new dialog counts only if it is a different instance from the first.
        AppDriver.idleUntil(() -> SignIn.codeDialog() != null && SignIn.codeDialog() != dialog, 5000);
        assertNotEquals(dialog, SignIn.codeDialog());
        assertFalse(dialog.isShowing());
        // The server's last code for the address is unchanged by the resend.
        assertEquals(code, server.lastCode("bob@example.com"));
    }
}
