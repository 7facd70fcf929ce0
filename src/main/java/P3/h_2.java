/*
 * Routes Kotlin's coroutine entry points to three abstract hooks. kotlinx calls create, which
 * wraps the completion and receiver and returns whatever i builds. Each resume calls
 * invokeSuspend, which runs k. invoke skips create and runs g directly with wrapped arguments.
 */
package P3;

import coroutines.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda for two-argument bodies, with these members:
 * g = invoke(receiver, continuation), i = create(completion, receiver) (note the
 * argument order), k = invokeSuspend(result). Real kotlinx.coroutines starts it through create and
 * resumes it through invokeSuspend; a real scope or continuation handed in is bridged to the
 * app's types that the body casts to.
 */
public abstract class h_2 extends SuspendLambda
        implements Coroutines.AnyContinuation, kotlin.jvm.functions.Function2<Object, Object, Object> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(Continuation completion) {
        // Arity 2 tells Kotlin's runtime that the lambda takes a receiver plus a continuation.
        super(2, completion);
    }

    public abstract Object g(Object receiver, Object continuation);

    public abstract N3.d_2 i(N3.d_2 completion, Object receiver);

    public abstract Object k(Object result);

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // Only a real Continuation is wrapped; anything else, including null, reaches g unchanged.
        Object c = continuation instanceof Continuation
                ? Coroutines.continuation((Continuation<?>) continuation) : continuation;
        return g(Coroutines.receiver(receiver), c);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        // The result of i is cast to Continuation, so it must be one, or this throws
        // ClassCastException before the coroutine starts.
        return (Continuation) i(Coroutines.continuation(completion), Coroutines.receiver(receiver));
    }
}
