/*
 * Moves the launcher screen on to its next destination, carrying whether the guide should be
 * shown. g copies the instance through i, which keeps the guide flag and fragment, then runs k
 * with the unit value; k puts the flag under the "guide" key of an ActionLauncherToMachine and
 * asks the fragment's MainActivity to navigate with it.
 */
package app.account.tasks;

import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.fragment.LauncherFragment;

public final class LauncherGuideCoroutine extends P3.h_2 implements W3.p_2 {
    public final boolean guide;
    public final LauncherFragment fragment;

    public LauncherGuideCoroutine(boolean z, LauncherFragment launcherFragment, N3.d_2 continuation) {
        super(continuation);
        this.guide = z;
        this.fragment = launcherFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h4.w_2 scope = (h4.w_2) obj;
        LauncherGuideCoroutine coroutine = (LauncherGuideCoroutine) i((N3.d_2) obj2, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        return new LauncherGuideCoroutine(this.guide, this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        ActionLauncherToMachine directions = new ActionLauncherToMachine();
        directions.arguments.put("guide", Boolean.valueOf(this.guide));
        MainActivity mainActivity = this.fragment.activity;
        // Skipped when the fragment has no activity, so nothing moves on.
        if (mainActivity != null) {
            mainActivity.navigateWithAnimation(directions);
        }
        return J3.w_2.a;
    }
}
