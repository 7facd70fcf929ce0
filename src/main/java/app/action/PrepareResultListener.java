/*
 * Handles an integer result for targetPkg under userId. Kind 0 always loads the package and
 * refreshes ad state only when the result is 0. Kind 1 ends preparation: it clears ready, shows a
 * toast for result -100 or updates app info on the IO scope otherwise, then finishes the activity
 * and logs.
 */
package app.action;

import android.util.Log;

import ads.AdsState;
import app.install.CoroutineContexts;

import org.mitetro.accounts.box.activity.PrepareActivity;

public final class PrepareResultListener implements W3.l_2 {
    public final int kind;
    public final PrepareActivity activity;
    public final int userId;
    public final String targetPkg;

    /**
     * The argument order picks the kind: (activity, int, String) gives kind 0 and (activity,
     * String, int) gives kind 1, so swapping the arguments changes behaviour.
     */
    public PrepareResultListener(PrepareActivity prepareActivity, int userId, String targetPkg) {
        this.kind = 0;
        this.activity = prepareActivity;
        this.userId = userId;
        this.targetPkg = targetPkg;
    }

    public PrepareResultListener(PrepareActivity prepareActivity, String targetPkg, int userId) {
        this.kind = 1;
        this.activity = prepareActivity;
        this.targetPkg = targetPkg;
        this.userId = userId;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj;
                PrepareActivity prepareActivity = this.activity;
                String str = this.targetPkg;
                prepareActivity.loadPackage(str, this.userId);
                if (intValue == 0) {
                    AdsState.refresh();
                }
                return J3.w_2.a;
            }
            default: {
                PrepareActivity prepareActivity = this.activity;
                String str = this.targetPkg;
                int userId = this.userId;
                if (((Integer) obj).intValue() == -100) {
                    // ready is cleared in both branches before finish; mode 0 of
                    // PredictiveBackCallback finishes the activity on back only while ready is
                    // false.
                    prepareActivity.ready = false;
                    h4.x_2.q(CoroutineContexts.mainScope(), null, new MessageToastCoroutine(prepareActivity, null), 3);
                } else {
                    prepareActivity.ready = false;
                    h4.x_2.q(CoroutineContexts.ioScope(), null, new UpdateAppInfoCoroutine(userId, null, str, prepareActivity), 3);
                }
                prepareActivity.finish();
                Log.d("PrepareActivity", "Prepare launch " + str + "@" + userId + " end");
                return J3.w_2.a;
            }
        }
    }
}
