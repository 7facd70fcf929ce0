/*
 * Gives bodies written as create(completion, receiver) a place in SuspendLambda, whose arity-2
 * constructor matches a two-argument suspend lambda. When kotlinx starts the coroutine it calls
 * the final create(receiver, completion). That method swaps the order, hands over the completion
 * as an AnyContinuation, and passes a real scope receiver under the alias names. Any other
 * receiver passes through unchanged.
 */
package continuation;

import coroutines.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda for two-argument bodies that take create(completion, receiver) in that
 * order. Real kotlinx.coroutines starts it through the real create(receiver, completion), which is mapped here.
 */
public abstract class ContinuationImpl extends SuspendLambda
        implements Coroutines.AnyContinuation, kotlin.jvm.functions.Function2<Object, Object, Object> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    public abstract kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object receiver);

    @Override
    public abstract Object invokeSuspend(Object result);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(Coroutines.continuation(completion),
                Coroutines.receiver(receiver));
    }
}
