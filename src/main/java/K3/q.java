/*
 * Chooses the iterator by kind. Kind 1 returns the same stored iterator on every call, so the
 * sequence can be walked once, and later walks resume where the last one stopped. The source must
 * match the kind, or the cast throws.
 */
package K3;

import java.util.Iterator;

/**
 * A sequence over a source given once (kotlin's Sequence { iterator } lambda): kind 1 hands out the
 * given iterator; any other kind iterates the given Iterable anew each time.
 */
public final class q implements app.sequence.Sequence {
    public final int kind;
    public final Object source;

    public q(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (kind == 1) {
            return (Iterator) source;
        }
        return ((Iterable) source).iterator();
    }
}
