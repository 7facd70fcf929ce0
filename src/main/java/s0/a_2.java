/*
 * Three unrelated static helpers.
 */
package s0;

/** m = builder + value + suffix as a string; t = the null check of an enum value held as its ordinal plus one (0 means null). */
public final class a_2 {

    public static void t(String name, int value) {
        // Only 0 throws; any other value passes, even one outside the enum's range.
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }

    public static String m(StringBuilder builder, String value, String suffix) {
        // Appends to the caller's own builder, so the builder keeps the added text after the call.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The surface colour at the given Material elevation level (0-5, SurfaceColors.SURFACE_n). */
    public static int a(android.content.Context context, int level) {
        // The level indexes SurfaceColors.values() directly, so a level outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        return com.google.android.material.elevation.SurfaceColors.values()[level].getColor(context);
    }
}
