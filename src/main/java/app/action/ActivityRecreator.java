/*
 * Restarts MainActivity as a fresh instance: run optionally saves the current state into the held
 * bundle, starts a new MainActivity with that bundle and a force-stop flag as intent extras,
 * finishes the current one and picks the transition. Below SDK 31 the finish comes before the
 * start; from 31 on it comes after.
 */
package app.action;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import display.DisplayUtils;
import intrinsics.Intrinsics;

import org.mitetro.accounts.box.activity.MainActivity;

public final class ActivityRecreator implements Runnable {
    /**
     * The only constructor sets this to true and showForceStopRequest to false, so each instance
     * adds the instance_state extra and never the force-stop extra.
     */
    public final boolean saveState;
    public final MainActivity activity;
    public final Bundle state;
    public final boolean showForceStopRequest;

    public ActivityRecreator(MainActivity mainActivity, Bundle bundle) {
        this.saveState = true;
        this.activity = mainActivity;
        this.state = bundle;
        this.showForceStopRequest = false;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", mainActivity);
        Bundle bundle = this.state;
        Intrinsics.checkNotNullParameter("$bundle", bundle);
        boolean save = this.saveState;
        if (save) {
            mainActivity.onSaveInstanceState(bundle);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 31) {
            mainActivity.finish();
        }
        Intent intent = new Intent(mainActivity, MainActivity.class);
        if (save) {
            intent.putExtra("instance_state", bundle);
        }
        if (this.showForceStopRequest) {
            intent.putExtra("show_force_stop_request", true);
        }
        mainActivity.startActivity(intent);
        if (sdk >= 31) {
            mainActivity.finish();
        }
        // Uses the two transition resources when animation is wanted, otherwise passes -1 for
        // both.
        if (DisplayUtils.shouldAnimate(mainActivity)) {
            mainActivity.overridePendingTransition(2130772017, 2130772018);
        } else {
            mainActivity.overridePendingTransition(-1, -1);
        }
    }
}
