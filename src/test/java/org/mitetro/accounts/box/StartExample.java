/*
 * Walks through the app's first start and prints what is on screen at each step instead of
 * asserting it. An account server is started once for the class so the app's sign-in has a server
 * to reach. The test starts the launcher and prints the home screen and the privacy notice. It
 * then agrees, waits for the launch button, prints the home screen again and prints any other
 * dialog that has come up over it.
 */
package org.mitetro.accounts.box;

import android.app.Dialog;
import android.content.DialogInterface;

import accounts.server.AccountServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SignIn;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * The start, as a user sees it (run with mvn -B test -Dtest=StartExample): Robolectric starts the
 * app from its manifest, the first-run privacy notice shows over the home screen, a tap agrees,
 * and the home screen stays. The texts on screen are printed. The account server stand-in runs on
 * 127.0.0.1 for the app's sign-in, as the host's network would offer it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    static AccountServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = SignIn.startServer();
        System.out.println("Account server stand-in: " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        SignIn.stopServer(server);
    }

    @Test
    public void start() {
        LauncherActivity activity = AppDriver.start().get();
        Dialog notice = AppDriver.notice();
        System.out.println("Home screen: " + AppDriver.texts(activity.getWindow().getDecorView()));
        System.out.println("Privacy notice: " + AppDriver.texts(notice.getWindow().getDecorView()));

        AppDriver.tapNotice(DialogInterface.BUTTON_POSITIVE);
        // Waits up to 5000 ms for the launch button to become enabled, so that the texts printed
        // next show the screen after agreeing.
        AppDriver.idleUntil(() -> activity.findViewById(R.id.home_launch_button).isEnabled(), 5000);
        System.out.println("After agreeing, home screen: " + AppDriver.texts(activity.getWindow().getDecorView()));
        Dialog shown = ShadowDialog.getLatestDialog();
        // A dialog is printed only if it is a different one that is still showing, since the tap
        // has just closed the notice.
        if (shown != null && shown != notice && shown.isShowing()) {
            System.out.println("Over it: " + AppDriver.texts(shown.getWindow().getDecorView()));
        }
        System.out.println("Launch button enabled: " + activity.findViewById(R.id.home_launch_button).isEnabled());
    }
}
