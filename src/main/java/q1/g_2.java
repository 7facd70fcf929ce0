/*
 * Constant holder that re-exposes Coil's Scale.FILL and cannot be instantiated.
 */
package q1;

import coil.size.Scale;

/** Coil's FILL scale. */
public final class g_2 {
    public static final Scale FILL = Scale.FILL;

    private g_2() {
    }
}
