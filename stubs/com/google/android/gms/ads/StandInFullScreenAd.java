// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: the public API the app
// calls, with the same package and names. Ads are plain placeholders; nothing is fetched from a network.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in only (no such class in the SDK): what the full-screen formats share. Loading posts the
 * result to the main thread; showing opens a full-screen placeholder dialog on the activity, and
 * closing it ends the ad.
 */
public abstract class StandInFullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean immersiveMode;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    /** Checks the request and hands the ad (or the error) to the callback on the main thread. */
    protected static <T> void deliver(Context context, String adUnitId, AdRequest request, AdLoadCallback<T> callback, T ad) {
        if (context == null || callback == null) {
            throw new IllegalArgumentException("Context and load callback cannot be null.");
        }
        final LoadAdError error;
        if (request == null) {
            error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad request is null.", AdRequest.DOMAIN);
        } else if (adUnitId == null || !adUnitId.startsWith("ca-app-pub-")) {
            error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit ID.", AdRequest.DOMAIN);
        } else {
            error = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /**
     * Shows the placeholder; onCompleted runs when the user closes it, before the dismissal is
     * reported. An ad is shown at most once.
     */
    protected final void showPlaceholder(Activity activity, String label, Runnable onCompleted) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", AdRequest.DOMAIN));
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The app is not in the foreground.", AdRequest.DOMAIN));
            }
            return;
        }
        shown = true;
        // The placeholder is a dialog over the caller's activity; the SDK shows full-screen ads in
        // an activity of its own, so the caller's activity is not paused here as it is there.
        Dialog dialog = new Dialog(activity, immersiveMode ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText(label + "\n" + adUnitId);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        Button close = new Button(activity);
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> {
            if (onCompleted != null) {
                onCompleted.run();
            }
            FullScreenContentCallback current = fullScreenContentCallback;
            if (current != null) {
                current.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
