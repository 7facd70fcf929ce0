/*
 * Shows a short toast with a fixed string resource, using the application context kept in
 * AppContextHolder; g copies the instance through i and runs k with the unit value.
 */
package app.account.tasks;

import android.content.Context;
import android.widget.Toast;

import core.AppContextHolder;

public final class ShowErrorToastCoroutine extends P3.h_2 implements W3.p_2 {
    public ShowErrorToastCoroutine(N3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h4.w_2 scope = (h4.w_2) obj;
        ShowErrorToastCoroutine coroutine = (ShowErrorToastCoroutine) i((N3.d_2) obj2, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        return new ShowErrorToastCoroutine(continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        Context context = AppContextHolder.applicationContext;
        // Without a stored context no toast is shown: the call ends in X3.g_2.k or in the throw
        // null after it.
        if (context == null) {
            X3.g_2.k("applicationContext");
            throw null;
        }
        Toast.makeText(context, 2131952017, 0).show();
        return J3.w_2.a;
    }
}
