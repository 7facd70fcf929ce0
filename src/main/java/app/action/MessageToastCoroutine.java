/*
 * Coroutine body that shows a short toast with the toast_app_start_failed string from
 * PrepareActivity. invoke makes a fresh instance through create and runs its body at once with
 * Unit, so it never suspends; create only copies the held activity into the new instance.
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
import org.mitetro.accounts.box.activity.PrepareActivity;

public final class MessageToastCoroutine extends SuspendLambda implements Function2 {
    public final PrepareActivity activity;

    public MessageToastCoroutine(PrepareActivity prepareActivity, Continuation continuation) {
        super(continuation);
        this.activity = prepareActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageToastCoroutine coroutine = (MessageToastCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MessageToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the toast is built.
        ResultKt.throwOnFailure(obj);
        Context context = AppContextHolder.applicationContext;
        // The application context must be set before this runs; when it is null an
        // uninitialized-property exception is thrown and no toast appears.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        // The text comes from the activity's resources, but the toast uses the application
        // context.
        Toast.makeText(context, this.activity.getString(R.string.toast_app_start_failed), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
