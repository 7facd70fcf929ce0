/*
 * Steps through a generated chain lazily, computing each element only when hasNext or next needs
 * it. After next returns an item, nextItem still holds it, so the following calcNext feeds that
 * item to the transformer. For example, with seed 1 and a transformer giving x+1 below 3 and null
 * after, it yields 1, 2 and 3, then stays done without calling anything again.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * The iterator of a generated sequence (kotlin's GeneratorSequence): the first element comes from
 * the owner's sequence slot (a Function0), each next one from the transformer applied to the
 * previous; it ends at the first null.
 */
public final class GeneratorIterator implements Iterator, KMappedMarker {
    public final TransformSequence owner;
    private Object nextItem;
    // -2 before the first element, -1 to compute the next one, 0 done, 1 nextItem is ready
    private int state = -2;

    public GeneratorIterator(TransformSequence owner) {
        this.owner = owner;
    }

    private void calcNext() {
        if (state == -2) {
            // Only the first computation invokes the seed. owner.sequence must be a Function0, or
            // the cast throws ClassCastException.
            nextItem = ((kotlin.jvm.functions.Function0) owner.sequence).invoke();
        } else {
            nextItem = owner.transformer.h(nextItem);
        }
        // A null element ends the chain, so null is never yielded as an item.
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            calcNext();
        }
        // State 0 is final: once it is reached, hasNext keeps answering false and next keeps
        // throwing.
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        state = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
