package org.mitetro.accounts.box.testing;

import android.app.Dialog;
import android.widget.TextView;

import accounts.server.AccountServer;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.robolectric.shadows.ShadowDialog;

/** The user's steps from the home screen through the e-mail code sign-in (account server stand-in). */
public final class SignIn {
    private SignIn() {
    }

    /** Starts the account server stand-in on 127.0.0.1 and points the app's base-URL setting at it. */
    public static AccountServer startServer() throws java.io.IOException {
        AccountServer server = AccountServer.start();
        System.setProperty(org.mitetro.accounts.network.retrofit.RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public static void stopServer(AccountServer server) {
        System.clearProperty(org.mitetro.accounts.network.retrofit.RetrofitClient.BASE_URL_PROPERTY);
        server.stop();
    }

    /** From the home screen to the sign-in screen as the user goes: user info, then "sign in". */
    public static LauncherActivity openSignIn() {
        LauncherActivity activity = AppDriver.startAndAgree();
        answerConsent();
        activity.findViewById(R.id.home_account_entry).performClick();
        AppDriver.idleUntil(() -> activity.findViewById(R.id.user_info_sign_in) != null, 5000);
        activity.findViewById(R.id.user_info_sign_in).performClick();
        AppDriver.idleUntil(() -> activity.findViewById(R.id.loginRegisterSubmitButton) != null, 5000);
        return activity;
    }

    /** Gives consent on the form the home screen shows (the UMP stand-in), as the user would. */
    public static void answerConsent() {
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null && "Consent".equals(AdsTestState.agreeButton(ShadowDialog.getLatestDialog())), 2000);
        Dialog form = ShadowDialog.getLatestDialog();
        if (form != null && form.isShowing() && "Consent".equals(AdsTestState.agreeButton(form))) {
            form.findViewById(android.R.id.button1).performClick();
            AppDriver.idle(300);
        }
    }

    /** Enters the e-mail, sends it and waits for the code dialog. */
    public static Dialog requestCode(LauncherActivity activity, String email) {
        ((TextView) activity.findViewById(R.id.loginRegisterUserInput)).setText(email);
        activity.findViewById(R.id.loginRegisterSubmitButton).performClick();
        AppDriver.idleUntil(() -> codeDialog() != null, 5000);
        return codeDialog();
    }

    public static Dialog codeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.loginRegisterVerifyCodeInput) != null ? dialog : null;
    }

    /** Signs in with the code from the server's mailbox; returns on the user info screen. */
    public static LauncherActivity signIn(AccountServer server, String email) {
        return signIn(openSignIn(), server, email);
    }

    /** From the sign-in screen: signs in with the code from the server's mailbox; returns on the user info screen. */
    public static LauncherActivity signIn(LauncherActivity activity, AccountServer server, String email) {
        Dialog dialog = requestCode(activity, email);
        ((TextView) dialog.findViewById(R.id.loginRegisterVerifyCodeInput)).setText(server.lastCode(email));
        if (!AppDriver.idleUntil(() -> !dialog.isShowing() && activity.findViewById(R.id.user_info_sign_in) != null, 10000)) {
            throw new AssertionError("sign-in did not return to the user info screen");
        }
        return activity;
    }
}
