/*
 * Gates the step from the launcher to the guide on the shared InitSignal.ready condition. k blocks
 * the thread it runs on until the condition opens or the wait times out, then hands one follow-up
 * task to h4.x_2.q with the main scope: LauncherGuideCoroutine with the same guide flag and
 * fragment, or ShowToastCoroutine.
 */
package app.account.tasks;

import android.os.ConditionVariable;

import app.concurrent.CoroutineScopes;
import app.concurrent.InitSignal;
import org.mitetro.accounts.box.fragment.LauncherFragment;

public final class LauncherWaitCoroutine extends P3.h_2 implements W3.p_2 {
    public final boolean guide;
    public final LauncherFragment fragment;

    public LauncherWaitCoroutine(boolean z, LauncherFragment launcherFragment, N3.d_2 continuation) {
        super(continuation);
        this.guide = z;
        this.fragment = launcherFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h4.w_2 scope = (h4.w_2) obj;
        LauncherWaitCoroutine coroutine = (LauncherWaitCoroutine) i((N3.d_2) obj2, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        return new LauncherWaitCoroutine(this.guide, this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        ConditionVariable ready = InitSignal.ready;
        // Wait up to five seconds for initialization before moving on to the guide.
        if (InitSignal.ready.block(5000L)) {
            // block returns true only if the condition opened within the wait, so an
            // initialization that finishes after five seconds still leads to the toast branch.
            h4.x_2.q(CoroutineScopes.main(), null, new LauncherGuideCoroutine(this.guide, this.fragment, null), 3);
        } else {
            h4.x_2.q(CoroutineScopes.main(), null, new ShowToastCoroutine(null), 3);
        }
        return J3.w_2.a;
    }
}
