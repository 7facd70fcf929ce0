/*
 * g binds a copy to the completion through i and runs k on it. The message text comes from the
 * activity's resources, while the toast itself is shown through the application context held in
 * AppContextHolder. The activity is used only for the string lookup.
 */
package app.action;

import android.content.Context;
import android.widget.Toast;

import J3.w_2;
import N3.d_2;
import P3.h_2;
import W3.a_2;
import W3.p_2;
import X3.g_2;
import core.AppContextHolder;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

/**
 * Shows force_stop_done with the app's label, then calls callback.b.
 */
public final class ForceStopToastCoroutine extends h_2 implements p_2 {
    public final MainActivity activity;
    public final String label;
    public final a_2 callback;

    public ForceStopToastCoroutine(MainActivity activity, String label,
                            a_2 callback, d_2 completion) {
        super(completion);
        this.activity = activity;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ForceStopToastCoroutine)
                i((d_2) p2, (h4.w_2) p1))
                .k(w_2.a);
    }

    @Override
    public final d_2 i(d_2 completion, Object result) {
        String label = this.label;
        a_2 cb = this.callback;
        MainActivity act = this.activity;
        return new ForceStopToastCoroutine(act, label, cb, completion);
    }

    @Override
    public final Object k(Object res) {
        J3.a_2.d(res);
        String label = this.label;
        Context ctx = AppContextHolder.applicationContext;
        if (ctx != null) {
            String message = activity.getString(R.string.force_stop_done, label);
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
            // The callback runs only after the toast has been shown. It is not checked for null,
            // so a null callback throws at this point.
            this.callback.b();
            return w_2.a;
        } else {
            // With no application context, neither the toast nor the callback happens, and throw
            // null raises a NullPointerException.
            g_2.k("applicationContext");
            throw null;
        }
    }
}
