/*
 * Starts the app in a test the way a launch would: start first clears the static state that
 * earlier tests left (freshProcess), creates the manifest providers (installProviders), builds
 * LauncherActivity and waits for the privacy notice, which tapNotice then answers. idle and
 * idleUntil advance the Robolectric main looper in small steps while also sleeping in real time,
 * so that both posted main-thread work and background threads move on. texts gathers the visible
 * texts that tests compare.
 */
package org.mitetro.accounts.box.testing;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import core.AppContextHolder;

import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.data.HipDatabase;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Starts the app as the launcher does and drives it through the first-run privacy notice. */
public final class AppDriver {
    private AppDriver() {}

    /** Starts LauncherActivity (HipApplication comes from the manifest) and waits for the notice. */
    public static ActivityController<LauncherActivity> start() {
        // The statics must be cleared before the providers and the activity are created, or these
        // would reuse the previous test's singletons.
        freshProcess();
        installProviders();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The result is not checked here; if the notice never shows, tapNotice throws later.
        idleUntil(() -> notice() != null, 5000);
        return controller;
    }

    /** Starts the app, taps the notice's agree button and waits until the start-up work has run. */
    public static LauncherActivity startAndAgree() {
        ActivityController<LauncherActivity> controller = start();
        tapNotice(DialogInterface.BUTTON_POSITIVE);
        // Returns after tapNotice's 300 ms idle, with no further wait.
        return controller.get();
    }

    /**
     * One JVM runs many tests, each with a new HipApplication, but static state outlives a test:
     * this clears what a new process would not have (the start-up delegates, the database, the
     * start-up signals, the consent and ads singletons, WorkManager and androidx.startup).
     */
    public static void freshProcess() {
        app.AppApplication.current = null;
        app.AppApplication.fallback = null;
        // The open database is closed before it is dropped, so the next test opens its own.
        if (HipDatabase.INSTANCE != null) HipDatabase.INSTANCE.close();
        HipDatabase.INSTANCE = null;
        AppContextHolder.isReady = false;
        AppContextHolder.instance = null;
        ads.ConsentManager.instance = null;
        ads.AdsInitializer.instance = null;
        app.remote.RemoteClient.hostContext = null;
        app.remote.RemoteClient.getInstance().reset();
        install.StartupGate.ready.close();
        // Preferences are opened again so that they belong to this test's application.
        org.mitetro.accounts.box.fragment.dialog.AppContext.preferences = org.mitetro.accounts.box.fragment.dialog.AppContext.open();
        // The WorkManager and androidx.startup singletons are set to null, so the providers
        // created next set them up again for the new application.
        setStatic(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance");
        setStatic(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance");
        setStatic(androidx.startup.AppInitializer.class, "sInstance");
    }

    private static void setStatic(Class<?> type, String name) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field turns into an AssertionError that fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Does the host's part that this Robolectric leaves out: Android creates the main process's
     * manifest providers at process start (androidx.startup's InitializationProvider, which sets up
     * WorkManager); Robolectric creates them only when their authority is first used.
     */
    public static void installProviders() {
        Context context = ApplicationProvider.getApplicationContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                // Only providers of the main process count: a null processName or one equal to the
                // package name.
                if (provider.processName == null || provider.processName.equals(context.getPackageName())) {
                    // Acquiring a client makes Robolectric create the provider; the client is
                    // closed at once, since only the creation is needed.
                    context.getContentResolver().acquireContentProviderClient(provider.authority).close();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The privacy notice on screen, or null. */
    public static AlertDialog notice() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Any showing AlertDialog that is the latest dialog counts as the notice.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** Taps one of the notice's buttons (DialogInterface.BUTTON_POSITIVE = agree, BUTTON_NEGATIVE = disagree). */
    public static void tapNotice(int which) {
        AlertDialog dialog = notice();
        if (dialog == null) throw new AssertionError("no privacy notice on screen");
        Button button = dialog.getButton(which);
        button.performClick();
        // 300 ms lets the work posted by the tap run.
        idle(300);
    }

    /** Lets about the given milliseconds pass, on the main looper's clock and for background threads. */
    public static void idle(long millis) {
        // Each round advances the looper's clock 10 ms and sleeps 10 ms, so the looper may move on
        // by less than millis, for example about 50 ms in a 100 ms call when each round takes 20
        // ms; the last call runs what is due at the end.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep(10);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** Lets time pass until the condition holds or the timeout (ms) passes; returns the condition. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        // The condition is checked at least once, even with a timeout of 0; a timeout returns
        // false instead of throwing, so callers put the call in assertTrue.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            sleep(20);
        }
    }

    /** Every visible text under the view, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with its children, and empty or null
        // texts are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set and carries on, so an interrupt does not break the idle
            // loops.
            Thread.currentThread().interrupt();
        }
    }
}
