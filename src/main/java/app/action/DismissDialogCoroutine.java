/*
 * Handles the outcome of a package request whose status code sits in the shared k_2 state. g binds
 * a copy to the given completion through i and then calls k on it. k reads the status and either
 * emits an event to the activity's view model and clears the activity's stored dialog, or shows a
 * toast through the application context held in AppContextHolder.
 */
package app.action;

import android.content.Context;
import android.widget.Toast;

import J3.w_2;
import N3.d_2;
import P3.h_2;
import W3.p_2;
import X3.g_2;
import X3.k_2;
import core.AppContextHolder;
import app.lib.PkgEvent;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

/**
 * Status 1 sends a PkgEvent of type 1 and closes the dialog. Any other status shows
 * app_remove_failed with the code and leaves the dialog open.
 */
public final class DismissDialogCoroutine extends h_2 implements p_2 {
    public final k_2 state;
    public final MainActivity activity;
    public final int userId;
    public final String packageName;

    public DismissDialogCoroutine(k_2 state, MainActivity activity, int userId, String packageName, d_2 completion) {
        super(completion);
        this.state = state;
        this.activity = activity;
        this.userId = userId;
        this.packageName = packageName;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((DismissDialogCoroutine)
                i((d_2) p2, (h4.w_2) p1))
                .k(w_2.a);
    }

    @Override
    public final d_2 i(d_2 completion, Object value) {
        int userId2 = this.userId;
        String packageName2 = this.packageName;
        return new DismissDialogCoroutine(this.state, this.activity, userId2, packageName2, completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        // The status is read when k runs, not when the instance is built, so it reflects whatever
        // state.i holds at that moment.
        int code = this.state.i;
        MainActivity activity = this.activity;

        if (code == 1) {
            MainActivity.viewModelOf(activity).events
                    .tryEmit(new PkgEvent(this.userId, 1, this.packageName));

            android.app.Dialog confirmTask = activity.dialog;
            if (confirmTask != null) {
                confirmTask.dismiss();
            }
            // The field is set to null even when no dialog was stored. A later pass over this path
            // therefore has nothing left to dismiss.
            activity.dialog = null;
        } else {
            Context ctx = AppContextHolder.applicationContext;
            if (ctx != null) {
                Toast.makeText(ctx,
                        activity.getString(R.string.app_remove_failed, code),
                        Toast.LENGTH_SHORT)
                        .show();
            } else {
                // Without an application context, g_2.k is called with the field name and throw
                // null raises a NullPointerException, so no toast is shown.
                g_2.k("applicationContext");
                throw null;
            }
        }

        return w_2.a;
    }
}
