/*
 * Sequence wrapper holding a source sequence and a non-negative count, iterated through x_2. drop
 * merges counts into one wrapper rather than nesting wrappers.
 */
package app.sequence;

import K3.x_2;

import X3.g_2;

import java.util.Iterator;

public final class SubSequence implements Sequence, DropTakeSequence {
    public final int count;
    public final Sequence sequence;

    public SubSequence(Sequence sequence2, int i) {
        g_2.f("sequence", sequence2);
        this.sequence = sequence2;
        this.count = i;
        if (i < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("count must be non-negative, but was ");
            sb.append(i);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public final Sequence drop(int i) {
        // Example: a wrapper with count 3 given drop(2) becomes a wrapper with count 5 over the
        // same source.
        int i2 = this.count + i;
        // On int overflow, wrap this sequence instead of combining the counts
        return i2 < 0 ? new SubSequence(this, i) : new SubSequence(this.sequence, i2);
    }

    @Override
    public final Iterator iterator() {
        return new x_2(this);
    }
}
