/*
 * A shared, stateless instance, i, stands for a position in an empty list. Nothing comes next or
 * before it, so next and previous always throw NoSuchElementException, and every change is
 * refused.
 */
package K3;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** The iterator over nothing (kotlin's EmptyIterator). */
public final class r_2 implements ListIterator {
    public static final r_2 i = new r_2();

    private r_2() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public int nextIndex() {
        // At the start of an empty list the next index is 0 and the previous index is -1, as
        // ListIterator defines for position zero. No call ever changes these values.
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
