/*
 * ThreadLocal whose first get on each thread builds the value from kind.
 */
package support;

import java.util.Random;

/** Per-thread values; kind 5 holds a java.util.Random for each thread. */
public final class IndexedHolder extends ThreadLocal<Object> {
    public final int kind;

    public IndexedHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 5) {
            return new Random();
        }
        // Any kind other than 5 fails on that first get, not at construction.
        throw new IllegalStateException("unknown per-thread value kind " + kind);
    }
}
