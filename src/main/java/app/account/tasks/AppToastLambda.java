/*
 * Coroutine body that shows a short toast with a fixed string resource id, using the application
 * context held by AppContextHolder. g builds a fresh instance through i and runs k on it directly
 * with the unit value.
 */
package app.account.tasks;

import android.content.Context;
import android.widget.Toast;

import core.AppContextHolder;

public final class AppToastLambda extends P3.h_2 implements W3.p_2 {
    public AppToastLambda(N3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object scopeObj, Object completion) {
        h4.w_2 scope = (h4.w_2) scopeObj;
        AppToastLambda coroutine = (AppToastLambda) i((N3.d_2) completion, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object value) {
        return new AppToastLambda(continuation);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        Context context = AppContextHolder.applicationContext;
        if (context != null) {
            Toast.makeText(context, 2131952006, 0).show();
            return J3.w_2.a;
        }
        // Reached only when the context holder is unset. The field name goes to X3.g_2.k, and
        // throw null ends the body with a NullPointerException if that call returns.
        X3.g_2.k("applicationContext");
        throw null;
    }
}
