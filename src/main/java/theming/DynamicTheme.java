/*
 * Gives named access to T2.j members; ATTRS is the very same array object, read once when the
 * class initializes.
 */
package theming;

/** Dynamic (wallpaper) colours: availability and the theme attribute of their overlay. */
public final class DynamicTheme {
    public static final int[] ATTRS = T2.j.a;

    private DynamicTheme() {
    }

    public static boolean isAvailable() {
        return T2.j.a();
    }
}
