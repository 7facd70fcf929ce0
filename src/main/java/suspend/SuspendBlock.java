/*
 * Adapts SuspendLambda to an arity-2 body with renamed hooks. invokeSuspend forwards to resume.
 * The library's create(receiver, completion) converts both values and calls the create that takes
 * them in swapped order. Subclasses supply only these two methods.
 */
package suspend;

import coroutines.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda for two-argument bodies that name the continuation
 * {@link continuations.Resumable}: create(completion, receiver) and resume = invokeSuspend. Real
 * kotlinx.coroutines starts it through the real create(receiver, completion), which is mapped here.
 */
public abstract class SuspendBlock extends SuspendLambda
        implements Coroutines.AnyContinuation, kotlin.jvm.functions.Function2<Object, Object, Object> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendBlock(kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the Function2 shape of receiver plus continuation.
        super(2, completion);
    }

    public abstract continuations.Resumable create(continuations.Resumable completion, Object receiver);

    public abstract Object resume(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        // The argument order is reversed: the completion goes through Coroutines.continuation and
        // comes first, and the receiver goes through Coroutines.receiver and comes second.
        return (kotlin.coroutines.Continuation) create((continuations.Resumable) Coroutines.continuation(completion),
                Coroutines.receiver(receiver));
    }
}
