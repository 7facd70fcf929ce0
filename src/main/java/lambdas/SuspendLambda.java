/*
 * Adapts the library SuspendLambda so subclasses write create with the completion first. The
 * library only ever calls the final two-argument create, which reorders and converts the arguments
 * before reaching the subclass. invokeSuspend stays abstract and holds the body.
 */
package lambdas;

import coroutines.Coroutines;
import kotlin.Unit;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda for two-argument bodies that name the continuation
 * {@link coroutines.Continuation} and take create(completion, receiver) in that order. Real
 * kotlinx.coroutines starts it through the real create(receiver, completion), which is mapped here.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Coroutines.AnyContinuation, kotlin.jvm.functions.Function2<Object, Object, Object> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendLambda(kotlin.coroutines.Continuation completion) {
        // Arity is fixed at 2, matching the Function2 this class implements.
        super(2, completion);
    }

    public abstract coroutines.Continuation create(coroutines.Continuation completion, Object receiver);

    @Override
    public abstract Object invokeSuspend(Object result);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        // Converts the arguments with Coroutines.continuation and Coroutines.receiver, then casts
        // the subclass's result back. That result must therefore also be a
        // kotlin.coroutines.Continuation, or the cast throws ClassCastException.
        return (kotlin.coroutines.Continuation) create((coroutines.Continuation) Coroutines.continuation(completion),
                Coroutines.receiver(receiver));
    }
}
