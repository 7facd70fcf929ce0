/*
 * Base dispatcher that routes kotlinx's dispatch through its own abstract O, so subclasses
 * implement only O. Q builds a limited-parallelism view whose O forwards to the library's limited
 * dispatcher.
 */
package h4;

import coroutines.Coroutines;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.CoroutineDispatcher with these members: O = dispatch, Q =
 * limitedParallelism.
 */
public abstract class s_2 extends CoroutineDispatcher {

    public abstract void O(N3.i context, Runnable block);

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Final, so every dispatch converts the context with Coroutines.context before O sees it.
        O(Coroutines.context(context), block);
    }

    /** A view of this dispatcher that runs at most {@code parallelism} blocks at once. */
    public s_2 Q(int parallelism) {
        final CoroutineDispatcher limited = super.limitedParallelism(parallelism, null);
        return new s_2() {
            @Override
            public void O(N3.i context, Runnable block) {
                limited.dispatch(context, block);
            }
        };
    }
}
