/*
 * Serves as the follow-up for a force stop. b passes a ForceStopToastCoroutine to h4.x_2.q with
 * the scope from CoroutineScopes.mainScope(); that coroutine is built from the stored activity,
 * label and callback. b then returns w_2.a.
 */
package app.action;

import app.install.CoroutineScopes;
import J3.w_2;
import W3.a_2;
import org.mitetro.accounts.box.activity.MainActivity;

public final class ForceStopLauncher implements a_2 {
    public final MainActivity activity;
    public final String label;
    public final a_2 callback;

    /**
     * onFinish is stored as callback, and ForceStopToastCoroutine calls it after its toast.
     */
    public ForceStopLauncher(MainActivity activity, String label, a_2 onFinish) {
        this.activity = activity;
        this.label = label;
        this.callback = onFinish;
    }

    @Override
    public final Object b() {
        h4.w_2 scope = CoroutineScopes.mainScope();
        String label = this.label;
        a_2 cb = this.callback;
        MainActivity act = this.activity;
        h4.x_2.q(
                scope,
                null,
                new ForceStopToastCoroutine(act, label, cb, null),
                3);
        return w_2.a;
    }
}
