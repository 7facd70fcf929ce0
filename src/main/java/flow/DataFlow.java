/*
 * Adapts any kotlinx Flow to the DataFlow type, so callers can hold one interface for every flow.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.Flow under another name; of(flow) sees a real flow under it. */
public interface DataFlow<T> extends Flow<T> {

    /**
     * A flow that already is a DataFlow comes back as is, so repeated calls never stack wrappers;
     * any other flow gets a delegate whose collect passes straight through.
     */
    static <T> DataFlow<T> of(final Flow<T> flow) {
        if (flow instanceof DataFlow) {
            return (DataFlow<T>) flow;
        }
        return new DataFlow<T>() {
            @Override
            public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }
}
