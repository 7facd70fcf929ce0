/*
 * Result handler for MainActivity that, when handed the integer 1, shows a short toast with the
 * toast_cloned_into_space string formatted with the stored space number.
 */
package app.action;

import android.content.Context;
import android.widget.Toast;

import core.AppContextHolder;
import intrinsics.Intrinsics;
import runtime.Unit;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

public final class ToastResultHandler implements W3.l_2 {
    public final MainActivity activity;
    public final int space;

    public ToastResultHandler(MainActivity mainActivity, int space) {
        this.activity = mainActivity;
        this.space = space;
    }

    @Override
    public final Object h(Object obj) {
        // Any value other than 1 shows nothing, and Unit is returned in both cases; the
        // application context must be set, else an uninitialized-property exception is thrown.
        if (((Integer) obj).intValue() == 1) {
            Context context = AppContextHolder.applicationContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            }
            // The space given at construction is formatted into the string.
            Object[] args = {this.space};
            Toast.makeText(context, this.activity.getString(R.string.toast_cloned_into_space, args), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
