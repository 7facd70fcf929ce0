/*
 * Lazily filters the source sequence of an owning TransformSequence with its transformer
 * predicate, reading one element ahead. Mode 0 yields every element for which the predicate
 * returns false. Mode 1 yields leading elements while it returns true, then ends. hasNext and next
 * both fill the look-ahead on demand through state, so hasNext can be called any number of times
 * before next without skipping elements.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilterSequenceIterator implements Iterator, KMappedMarker {
    /**
     * Look-ahead element; next sets it back to null after handing it out, so the iterator keeps no
     * reference to it.
     */
    public Object nextItem;
    public final int mode;
    public final Sequence owner;
    public final Iterator iterator;
    /**
     * -1 means no look-ahead yet, 1 means nextItem is ready, 0 means exhausted. Nothing resets 0,
     * so an ended iterator stays ended.
     */
    public int state;

    public FilterSequenceIterator(TransformSequence transformSequence) {
        this.mode = 0;
        this.owner = transformSequence;
        this.iterator = ((Sequence) transformSequence.sequence).iterator();
        this.state = -1;
    }

    /**
     * The byte argument only selects this overload, which builds the take-while mode.
     */
    public FilterSequenceIterator(TransformSequence transformSequence, byte b) {
        this.mode = 1;
        this.owner = transformSequence;
        this.iterator = ((Sequence) transformSequence.sequence).iterator();
        this.state = -1;
    }

    /**
     * Example with IsNullPredicate over [a, null, b]: the first scan yields a, the second skips
     * null and yields b, and the third finds nothing and sets state 0.
     */
    public void advanceUntilFalse() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            TransformSequence owner = (TransformSequence) this.owner;
            if (!((Boolean) owner.transformer.h(next)).booleanValue()) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    // Takes only the next element and stops as soon as the predicate fails
    public void advanceUntilTrue() {
        // Example with predicate x > 0 over [3, 5, -1, 7]: yields 3 and 5; reading -1 sets state
        // 0, so 7 is never read.
        if (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (((Boolean) ((TransformSequence) this.owner).transformer.h(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    advanceUntilFalse();
                }
                if (this.state == 1) {
                    return true;
                }
                return false;
            default:
                if (this.state == -1) {
                    advanceUntilTrue();
                }
                if (this.state == 1) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        Object nextResult;
        Object nextResult2;
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    advanceUntilFalse();
                }
                // State 0 after the look-ahead means the source had nothing left, so next throws
                // as the Iterator contract requires.
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                nextResult = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return nextResult;
            default:
                if (this.state == -1) {
                    advanceUntilTrue();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                nextResult2 = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return nextResult2;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
