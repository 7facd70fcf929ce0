/*
 * Shows a short toast with one fixed string resource, using the application context held by
 * AppContextHolder. The class has no fields, so i only wraps the continuation in a new instance,
 * and g runs k on it.
 */
package app.accountui;

import android.content.Context;
import android.widget.Toast;

import core.AppContextHolder;

public final class ShowFirstToastCoroutine extends P3.h_2 implements W3.p_2 {
    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ShowFirstToastCoroutine) i((N3.d_2) obj2, (h4.w_2) obj)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        return new ShowFirstToastCoroutine(continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        Context contextVar = AppContextHolder.applicationContext;
        // If applicationContext was never set, this throws instead of showing the toast.
        if (contextVar == null) {
            X3.g_2.k("applicationContext");
            throw null;
        }
        // A duration of 0 is Toast.LENGTH_SHORT, and the text comes from a resource id rather than
        // a literal.
        Toast.makeText(contextVar, 2131951955, 0).show();
        return J3.w_2.a;
    }

    public ShowFirstToastCoroutine(N3.d_2 continuation) {
        super(continuation);
    }
}
