/*
 * Coroutine body that shows a titled two-button dialog on PrepareActivity. invoke creates a fresh
 * instance and runs its body straight away with Unit, so it completes without suspending.
 */
package app.action;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import runtime.Unit;

import org.mitetro.accounts.box.activity.PrepareActivity;

public final class PrepareDialogCoroutine extends SuspendLambda implements Function2 {
    public final PrepareActivity activity;

    public PrepareDialogCoroutine(PrepareActivity prepareActivity, Continuation continuation) {
        super(continuation);
        this.activity = prepareActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrepareDialogCoroutine coroutine = (PrepareDialogCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PrepareDialogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any dialog is built.
        ResultKt.throwOnFailure(obj);
        PrepareActivity prepareActivity = this.activity;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(prepareActivity);
        builder.setTitle(2131951917);
        // Both buttons use PrepareDialogClickListener on the same activity, kind 0 for the
        // negative button and kind 1 for the positive one.
        PrepareDialogClickListener negativeListener = new PrepareDialogClickListener(prepareActivity, 0);
        builder.setNegativeButton(2131951916, negativeListener);
        builder.setPositiveButton(2131951915, new PrepareDialogClickListener(prepareActivity, 1));
        // Not cancelable, so back presses and outside touches do not dismiss it; a button must be
        // chosen.
        builder.setCancelable(false);
        (prepareActivity.progressDialog = builder.create()).show();
        return Unit.INSTANCE;
    }
}
