/*
 * Coroutine body that shows a short toast with the toast_no_free_space string from MainActivity.
 * invoke builds a new instance through create, which copies the held activity, and runs its body
 * immediately with Unit, so it never suspends.
 */
package app.action;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import core.AppContextHolder;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.Intrinsics;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import runtime.Unit;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

public final class ToastCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public ToastCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastCoroutine toastCoroutine = (ToastCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        toastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object message) {
        // A failure result passed in is rethrown before anything is shown.
        ResultKt.throwOnFailure(message);
        Context context = AppContextHolder.applicationContext;
        // Throws an uninitialized-property exception when the application context has not been
        // set, so no toast appears; the throw null after it is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        // The text comes from the activity's resources, but the toast uses the application
        // context.
        Toast.makeText(context, activity.getString(R.string.toast_no_free_space), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
