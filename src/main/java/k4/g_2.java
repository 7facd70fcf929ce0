package k4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A cold flow built from a Room query flow body. */
public final class g_2 implements Flow {

    public final Flow flow;

    public g_2(A0.d_2 block) {
        this.flow = block.toFlow();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
