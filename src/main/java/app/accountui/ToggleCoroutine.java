/*
 * Holds an AppInfoView and an enabled flag, and k passes both to AppInfoView.bindAppRunning. g
 * first makes a copy with the continuation through i, then runs k on that copy.
 */
package app.accountui;

public final class ToggleCoroutine extends P3.h_2 implements W3.p_2 {
    public final AppInfoView fragment;
    /**
     * This flag is fixed at construction and copied unchanged into every instance that i creates.
     */
    public final boolean enabled;

    public ToggleCoroutine(AppInfoView fragment, boolean z, N3.d_2 continuation) {
        super(continuation);
        this.fragment = fragment;
        this.enabled = z;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ToggleCoroutine) i((N3.d_2) obj2, (h4.w_2) obj)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        AppInfoView fragment = this.fragment;
        boolean z = this.enabled;
        return new ToggleCoroutine(fragment, z, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        AppInfoView.bindAppRunning(this.fragment, this.enabled);
        return J3.w_2.a;
    }
}
