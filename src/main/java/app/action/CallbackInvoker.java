/*
 * Runs a stored callback when started. g makes a copy bound to the completion through i and calls
 * k on that copy. k calls callback.b and returns w_2.a.
 */
package app.action;

import J3.w_2;
import N3.d_2;
import P3.h_2;
import W3.a_2;
import W3.p_2;

public final class CallbackInvoker extends h_2 implements p_2 {
    public final a_2 callback;

    public CallbackInvoker(a_2 callback, d_2 completion) {
        super(completion);
        this.callback = callback;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((CallbackInvoker)
                i((d_2) p2, (h4.w_2) p1))
                .k(w_2.a);
    }

    @Override
    public final d_2 i(d_2 completion, Object result) {
        // The result argument is dropped, and only the callback carries over to the copy.
        return new CallbackInvoker(this.callback, completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        this.callback.b();
        return w_2.a;
    }
}
