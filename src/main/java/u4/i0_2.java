/*
 * b is built once, when the class initializes, with no element names and no elements.
 */
package u4;

/** The String serializer (kotlinx.serialization); b = its descriptor. */
public final class i0_2 {
    public static final s4.g_2 b = new s4.h_2("kotlin.String", new String[0], new s4.g_2[0]);

    private i0_2() {
    }
}
