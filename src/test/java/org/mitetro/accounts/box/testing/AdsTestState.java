/*
 * Helpers for tests that touch ads: they clear the ads' and the rewarded task's static state,
 * start the app through the privacy notice and the consent form, and find and close the
 * placeholder ad dialogs by their text. reset also calls AppDriver.freshProcess, so it belongs
 * before a test starts the app; startWithConsent builds on startAgreed, which builds on
 * AppDriver.start.
 */
package org.mitetro.accounts.box.testing;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.mitetro.accounts.box.activity.LauncherActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import ads.AdsState;
import ads.AppOpenAdSlot;
import app.adwatch.WatchAdManager;

/**
 * The ads' process-wide state starts empty in each test (one JVM runs many tests, each with a new
 * application), and the shown placeholder ads are found by their label.
 */
public final class AdsTestState {
    private AdsTestState() {
    }

    /**
     * Clears each AdsState field, both app-open slots and the watch task, then sets the private
     * static longs rewardUntil, unlockedUntil and trialUntil to 0 by reflection; if one of those
     * names is missing, getDeclaredField throws.
     */
    public static void reset() throws ReflectiveOperationException {
        AppDriver.freshProcess();
        AdsState.interstitialAd = null;
        AdsState.interstitialLoading = false;
        AdsState.interstitialShowing = false;
        AdsState.interstitialLoadedAt = 0;
        AdsState.lastShownTime = 0;
        AdsState.appOpenAd = null;
        AdsState.appOpenAdLoading = false;
        AdsState.appOpenAdLoadedAt = 0;
        for (AppOpenAdSlot slot : new AppOpenAdSlot[]{AdsState.preparedSlot, AdsState.sessionSlot}) {
            slot.ad = null;
            slot.loading = false;
            slot.requested = false;
            slot.loadedAtMillis = 0;
        }
        WatchAdManager.applyTask(0, false);
        WatchAdManager.initialized = false;
        for (String name : new String[]{"rewardUntil", "unlockedUntil", "trialUntil"}) {
            Field field = WatchAdManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // The null target works because these fields are static.
            field.setLong(null, 0L);
        }
    }

    /** Runs the main looper until the app's short background work (consent, ad loads) is done. */
    public static void idle() throws InterruptedException {
        // 20 rounds of idling the main looper and sleeping 20 ms, about 400 ms of real time, so
        // background threads also get to finish.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Starts the app and agrees to the first-run privacy notice (AppDriver), keeping the controller. */
    public static ActivityController<LauncherActivity> startAgreed() throws InterruptedException {
        ActivityController<LauncherActivity> controller = AppDriver.start();
        AppDriver.tapNotice(android.content.DialogInterface.BUTTON_POSITIVE);
        idle();
        return controller;
    }

    /** The text of a dialog's agreeing button ("Consent" on the consent form). */
    public static String agreeButton(Dialog dialog) {
        TextView button = dialog.findViewById(android.R.id.button1);
        // Returns "" when there is no button1, so the caller's compare with "Consent" fails
        // without a NullPointerException.
        return button == null ? "" : String.valueOf(button.getText());
    }

    /** Starts the app, agrees to the notice and gives consent on the form the home screen shows. */
    public static ActivityController<LauncherActivity> startWithConsent() throws InterruptedException {
        ActivityController<LauncherActivity> controller = startAgreed();
        Dialog form = ShadowDialog.getLatestDialog();
        // The failure message lists the shown dialogs and the latest one's button text and showing
        // state.
        if (form == null || !"Consent".equals(agreeButton(form))) throw new AssertionError("no consent form: " + ShadowDialog.getShownDialogs() + " " + (form == null ? "" : agreeButton(form) + form.isShowing()));
        form.findViewById(android.R.id.button1).performClick();
        idle();
        return controller;
    }

    /** The placeholder of a full-screen ad on screen whose text starts with label ("Interstitial ad"), or null. */
    public static Dialog shownAd(String label) {
        // Only showing dialogs count; startsWith lets a label match a longer text, so "Rewarded
        // ad" also matches text that goes on after it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), label) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static TextView findText(View view, String prefix) {
        // Depth-first search that returns the first matching TextView.
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).startsWith(prefix)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Closes a shown placeholder ad as the user would (its OK button). */
    public static void close(Dialog ad) {
        // Takes the first child under android.R.id.content and taps its last child, which is
        // expected to be the ad's OK button.
        ViewGroup content = ad.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        layout.getChildAt(layout.getChildCount() - 1).performClick();
    }
}
