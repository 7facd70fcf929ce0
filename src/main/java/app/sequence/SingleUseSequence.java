/*
 * Lets a sequence be iterated only once. The first iterator call takes the wrapped sequence and
 * clears the slot, so every later call throws IllegalStateException.
 */
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that can be iterated only once (kotlin's ConstrainedOnceSequence). */
public final class SingleUseSequence implements Sequence {
    private final AtomicReference<Sequence> sequenceRef;

    public SingleUseSequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        // getAndSet is atomic, so when two threads race only one of them receives the sequence.
        Sequence sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
