/*
 * Wraps any Flow as a Session and passes every collect call through unchanged.
 */
package stream;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A Session backed by a Room query flow. */
public final class SessionImpl implements Session {
    public final Flow flow;

    public SessionImpl(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect starts a new collection of the wrapped flow.
        return flow.collect(collector, continuation);
    }
}
