/*
 * Skips the first count elements lazily, on the first hasNext or next call, then passes the
 * remaining elements through unchanged.
 */
package K3;

import java.util.Iterator;

import app.sequence.SubSequence;

/** The iterator of a sequence with its first count elements dropped (kotlin's DropSequence). */
public final class x_2 implements Iterator {
    private final Iterator iterator;
    private int left;

    public x_2(SubSequence sequence) {
        // The source iterator is taken once here, so each instance walks its own single pass.
        this.iterator = sequence.sequence.iterator();
        this.left = sequence.count;
    }

    /**
     * Stops early when the source runs out, then sets left to 0 so later calls skip straight
     * through. Example: count 3 over a, b, c, d drops a, b and c, so next returns d.
     */
    private void drop() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
        left = 0;
    }

    @Override
    public boolean hasNext() {
        drop();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
