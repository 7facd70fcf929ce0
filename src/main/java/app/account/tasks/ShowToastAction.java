/*
 * Coroutine body that shows a short toast from the application context. invoke builds a fresh copy
 * and runs it straight through; the body does not suspend. If the shared application context was
 * never set, the body fails instead of showing anything.
 */
package app.account.tasks;

import android.content.Context;
import android.widget.Toast;

import continuation.ContinuationImpl;
import core.LazyUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Coroutine;
import core.AppContextHolder;
import intrinsics.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastAction extends ContinuationImpl implements Coroutine {
    public ShowToastAction(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Nothing is captured, so a copy needs only the continuation.
        return new ShowToastAction(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used.
        return ((ShowToastAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyUtils.throwOnFailure(obj);
        Context context = AppContextHolder.applicationContext;
        if (context != null) {
            // The message comes from a string resource id, and a duration of 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(context, 2131951756, 0).show();
            return Unit.INSTANCE;
        }
        // An unset applicationContext is reported as an uninitialized property instead of as a
        // plain null.
        Intrinsics.throwUninitialized("applicationContext");
        throw null;
    }
}
