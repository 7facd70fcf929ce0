package org.mitetro.accounts.box;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start, as a user sees it (run with mvn -B test -Dtest=StartExample): Robolectric starts the
 * app from its manifest, the first-run privacy notice shows over the home screen, a tap agrees,
 * and the home screen stays. The texts on screen are printed; screenshots go to target/. The account
 * server stand-in runs on 127.0.0.1 for the app's sign-in, as the host's network would offer it.
 * Graphics stay in Robolectric's default (legacy) mode: its native mode fails here while loading the
 * system fonts (nativeruntime-dist-compat 1.0.19 is on the class path, Robolectric 4.18.1 asks for 1.0.20),
 * so the PNGs have the screen's size but few real pixels.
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
    public void start() throws IOException {
        LauncherActivity activity = AppDriver.start().get();
        Dialog notice = AppDriver.notice();
        System.out.println("Home screen: " + AppDriver.texts(activity.getWindow().getDecorView()));
        System.out.println("Privacy notice: " + AppDriver.texts(notice.getWindow().getDecorView()));
        save(notice.getWindow().getDecorView(), "start-notice.png");

        AppDriver.tapNotice(DialogInterface.BUTTON_POSITIVE);
        AppDriver.idleUntil(() -> activity.findViewById(2131296395).isEnabled(), 5000);
        System.out.println("After agreeing, home screen: " + AppDriver.texts(activity.getWindow().getDecorView()));
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null && shown != notice && shown.isShowing()) {
            System.out.println("Over it: " + AppDriver.texts(shown.getWindow().getDecorView()));
        }
        System.out.println("Launch button enabled: " + activity.findViewById(2131296395).isEnabled());
        save(activity.getWindow().getDecorView(), "start-home.png");
    }

    private static void save(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
