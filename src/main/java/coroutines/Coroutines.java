/*
 * Kotlin-facing code hands real coroutine objects here and gets them back typed as every alias
 * interface at once, so one object can go wherever any alias is expected. Each converter returns
 * its argument unchanged when it already has the alias types, and wraps it in a bridge otherwise.
 * Every bridge call forwards to the wrapped object. launchJob turns a launch$default style call
 * into a plain kotlinx launch, and launch and cancel do the same through a LaunchJob holder.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launching on real kotlinx.coroutines, and the bridge between the real coroutine types and the
 * names the code knows them by: every Continuation alias is one {@link AnyContinuation}, every
 * CoroutineScope alias one {@link AnyScope}; a real object handed in is wrapped, never copied.
 */
public final class Coroutines {
    private Coroutines() {
    }

    /** Every Continuation alias at once. */
    public interface AnyContinuation extends N3.d_2, kotlin.coroutines.Continuation<Object>, Continuation, Resumption,
            continuations.Resumable {
    }

    /** Every CoroutineScope alias at once. */
    public interface AnyScope extends h4.w_2, CoroutineScope, TaskScope {
    }

    /** A real continuation seen under the alias names. */
    public static final class ContinuationBridge implements AnyContinuation {
        public final kotlin.coroutines.Continuation<Object> delegate;

        public ContinuationBridge(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // The result, success or failure, is passed on unchanged, so the wrapped continuation
            // resumes exactly as if called directly.
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }

    /** A real scope seen under the alias names. */
    public static final class ScopeBridge implements AnyScope {
        public final CoroutineScope delegate;

        public ScopeBridge(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }

    /** The same continuation under every alias (null stays null). */
    @SuppressWarnings("unchecked")
    public static AnyContinuation continuation(kotlin.coroutines.Continuation<?> continuation) {
        // Returning an existing AnyContinuation as is keeps wrapping from nesting: converting a
        // bridge again gives the same bridge, not a bridge of a bridge.
        if (continuation == null || continuation instanceof AnyContinuation) {
            return (AnyContinuation) continuation;
        }
        return new ContinuationBridge((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** The same scope under every alias (null stays null). */
    public static AnyScope scope(CoroutineScope scope) {
        // Works the same way for scopes, so a ScopeBridge is never wrapped twice.
        if (scope == null || scope instanceof AnyScope) {
            return (AnyScope) scope;
        }
        return new ScopeBridge(scope);
    }

    /** A new scope over the given context (a Job is added when it has none). */
    public static AnyScope scope(CoroutineContext context) {
        return scope(CoroutineScopeKt.CoroutineScope(context));
    }

    /** A coroutine receiver as the body expects it: a real scope is seen under the alias names. */
    public static Object receiver(Object receiver) {
        // Any other receiver, including null, passes through untouched.
        if (receiver instanceof CoroutineScope) {
            return scope((CoroutineScope) receiver);
        }
        return receiver;
    }

    /**
     * launch(scope, context, block) as compiled Kotlin calls launch$default: mask bit 1 means the
     * context is the default one, bit 2 the start; the start is always the default here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The value-1 bit of mask picks the empty context, as does a null context, and the value-2
        // bit is never read. For example, mask 3 with a dispatcher gives EmptyCoroutineContext,
        // while mask 2 with the same dispatcher keeps it. launch then merges the chosen context
        // with the scope's own.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /**
     * Runs the same launch, with the Job held in a LaunchJob so cancel can reach it.
     */
    public static LaunchJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new LaunchJob(launchJob(scope, context, block, mask));
    }

    public static void cancel(LaunchJob job) {
        // Passing null cancels without a cause, so the job gets a default CancellationException.
        job.job.cancel(null);
    }

    /** A real coroutine context seen under the CoroutineContext aliases. */
    public static ContextBridge context(CoroutineContext context) {
        // Only ContextBridge is checked, so a bridge comes back as it is and any other real
        // context is wrapped.
        if (context == null || context instanceof ContextBridge) {
            return (ContextBridge) context;
        }
        return new ContextBridge(context);
    }

    /** A real coroutine context under the alias names: every member is handed on. */
    public static final class ContextBridge implements N3.i, coroutines.CoroutineContext {
        public final CoroutineContext delegate;

        public ContextBridge(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return delegate.minusKey(key);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
