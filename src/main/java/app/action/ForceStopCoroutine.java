/*
 * Starts a force stop of one package for one user and arranges its follow-up. k wraps the
 * activity, label and callback in a ForceStopLauncher. It then passes a PackageCommandCoroutine to
 * h4.x_2.q on the scope from CoroutineScopes.ioScope(); that coroutine carries the userId, the
 * packageName, the command text "force stop" and the launcher. k returns w_2.a once that call
 * returns.
 */
package app.action;

import J3.w_2;
import N3.d_2;
import P3.h_2;
import W3.a_2;
import W3.p_2;
import X3.g_2;
import app.adwatch.PackageCommandCoroutine;
import app.adwatch.SpaceSyncHelper;
import app.install.CoroutineScopes;
import org.mitetro.accounts.box.activity.MainActivity;

/**
 * packageName is what the force stop command receives, while label, the app's shown name, only
 * reaches ForceStopLauncher for the toast text.
 */
public final class ForceStopCoroutine extends h_2 implements p_2 {
    public final int userId;
    public final String packageName;
    public final MainActivity activity;
    public final String label;
    public final a_2 callback;

    public ForceStopCoroutine(int userId, String packageName, MainActivity activity,
                       String label, a_2 callback, d_2 completion) {
        super(completion);
        this.userId = userId;
        this.packageName = packageName;
        this.activity = activity;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ForceStopCoroutine)
                i((d_2) p2, (h4.w_2) p1))
                .k(w_2.a);
    }

    @Override
    public final d_2 i(d_2 completion, Object result) {
        String label = this.label;
        a_2 cb = this.callback;
        // Every field is copied onto the new completion, and the result argument is not kept.
        return new ForceStopCoroutine(
                this.userId,
                this.packageName,
                this.activity,
                label, cb, completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        SpaceSyncHelper spaceSync = SpaceSyncHelper.INSTANCE;
        String label = this.label;
        a_2 cb = this.callback;
        MainActivity act = this.activity;
        // This launcher is what PackageCommandCoroutine receives. Its b method is the only shown
        // path that leads to the force_stop_done toast and the caller's callback.
        ForceStopLauncher launcher = new ForceStopLauncher(
                act, label, cb);
        String target = this.packageName;

        g_2.f("pkg", target);

        h4.x_2.q(
                CoroutineScopes.ioScope(),
                null,
                new PackageCommandCoroutine(
                        this.userId,
                        this.packageName,
                        "force stop",
                        launcher, null),
                3);

        return w_2.a;
    }
}
