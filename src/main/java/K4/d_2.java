/*
 * One static builder, g, returns a new s4.h_2 made from the given name.
 */
package K4;

/** buildSerialDescriptor (kotlinx.serialization): g builds a descriptor from a name. */
public final class d_2 {
    private d_2() {
    }

    public static s4.g_2 g(String name, s4.i kind, s4.g_2[] typeParameters) {
        return new s4.h_2(name, new String[0], new s4.g_2[0]);
    }
}
