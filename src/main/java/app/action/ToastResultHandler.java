package app.action;

import android.content.Context;
import android.widget.Toast;

import context.AppContextHolder;
import functions.Function1;
import intrinsics.Intrinsics;
import runtime.Unit;

import org.mitetro.accounts.box.activity.MainActivity;

public final class ToastResultHandler implements Function1 {
    public final MainActivity activity;
    public final int count;

    public ToastResultHandler(MainActivity mainActivity, int i2) {
        this.activity = mainActivity;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a result of exactly 1 shows the toast; a null result fails on unboxing.
        if (((Integer) obj).intValue() == 1) {
            Context context = AppContextHolder.applicationContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                throw null;
            }
            // The count given at construction is formatted into the string.
            Object[] args = {this.count};
            Toast.makeText(context, this.activity.getString(2131952014, args), 0).show();
        }
        return Unit.INSTANCE;
    }
}
