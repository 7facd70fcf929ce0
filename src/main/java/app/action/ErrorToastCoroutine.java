/*
 * Reports a failed install preparation. g binds a copy to the completion through i and runs k on
 * it. k shows the install_failed_prepare toast through the application context from
 * AppContextHolder, then hands a fixed code to the optional callback.
 */
package app.action;

import android.content.Context;
import android.widget.Toast;

import J3.w_2;
import N3.d_2;
import P3.h_2;
import W3.l_2;
import W3.p_2;
import X3.g_2;
import core.AppContextHolder;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

public final class ErrorToastCoroutine extends h_2 implements p_2 {
    public final MainActivity activity;
    public final l_2 callback;

    public ErrorToastCoroutine(MainActivity activity, l_2 callback, d_2 completion) {
        super(completion);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ErrorToastCoroutine)
                i((d_2) p2, (h4.w_2) p1))
                .k(w_2.a);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        return new ErrorToastCoroutine(activity, callback, completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        Context context = AppContextHolder.applicationContext;
        if (context != null) {
            Toast.makeText(context,
                    this.activity.getString(R.string.install_failed_prepare),
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            // A missing application context ends k here with a NullPointerException from throw
            // null, so the callback is never reached.
            g_2.k("applicationContext");
            throw null;
        }

        l_2 cb = this.callback;
        if (cb != null) {
            // The callback always receives -1000 from this path. A null callback simply skips the
            // call.
            cb.h(-1000);
        }

        return w_2.a;
    }
}
