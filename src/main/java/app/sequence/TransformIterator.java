/*
 * Lazily maps each element of the owner's source through its transformer, one call per next.
 * hasNext only asks the source, so the transformer never runs for elements that are not requested.
 * The source must be a Sequence, and removal is unsupported.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformIterator implements Iterator, KMappedMarker {
    public final TransformSequence owner;
    public final Iterator iterator;

    public TransformIterator(TransformSequence transformSequence) {
        this.owner = transformSequence;
        this.iterator = ((Sequence) transformSequence.sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.owner.transformer.h(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
