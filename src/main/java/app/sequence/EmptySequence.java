/*
 * A shared empty sequence: drop returns this same singleton for any count, and iteration hands out
 * the single iterator held in r_2.i.
 */
package app.sequence;

import K3.r_2;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence drop(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return r_2.i;
    }
}
