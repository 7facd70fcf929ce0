package q1;

import coil.size.Scale;

/** Coil's scale values. */
public final class g_2 {
    public static final Scale FILL = Scale.FILL;
    public static final Scale FIT = Scale.FIT;

    private g_2() {
    }
}
