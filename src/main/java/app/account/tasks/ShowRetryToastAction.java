package app.account.tasks;

import android.content.Context;
import android.widget.Toast;

import continuation.ContinuationImpl;
import core.LazyUtils;
import core.Unit;
import coroutine.Continuation;
import functions.Coroutine;
import core.AppContextHolder;
import intrinsics.Intrinsics;
import scope.CoroutineScope;

/**
 * Coroutine body that shows a short toast from the application context.
 */
public final class ShowRetryToastAction extends ContinuationImpl implements Coroutine {
    public ShowRetryToastAction(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowRetryToastAction(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowRetryToastAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyUtils.throwOnFailure(obj);
        Context context = AppContextHolder.applicationContext;
        if (context != null) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, 2131951756, 0).show();
            return Unit.INSTANCE;
        }
        // Without an application context this always throws, so no toast is attempted.
        Intrinsics.throwUninitialized("applicationContext");
        throw null;
    }
}
