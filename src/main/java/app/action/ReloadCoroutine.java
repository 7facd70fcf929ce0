/*
 * When run, k asks AdsState.loadAd to load an ad and passes SwitchCallback(0), which only checks
 * the Integer it receives. i makes a new instance on the given completion.
 */
package app.action;

import ads.AdsState;
import J3.w_2;
import N3.d_2;
import P3.h_2;
import W3.p_2;

public final class ReloadCoroutine extends h_2 implements p_2 {
    public ReloadCoroutine(d_2 c) {
        super(c);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ReloadCoroutine)
                i((d_2) p2, (h4.w_2) p1))
                .k(w_2.a);
    }

    @Override
    public final d_2 i(d_2 c, Object v) {
        return new ReloadCoroutine(c);
    }

    @Override
    public final Object k(Object v) {
        J3.a_2.d(v);
        AdsState.loadAd(new SwitchCallback(0));
        return w_2.a;
    }
}
