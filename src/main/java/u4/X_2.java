/*
 * Stores the name, the element names and the element array as passed, without copying; k(index)
 * throws ArrayIndexOutOfBoundsException for any index outside 0 to elements.length - 1.
 */
package u4;

/** A plugin-generated class descriptor (kotlinx.serialization): element names (e), k(i) = element descriptor. */
public class X_2 implements s4.g_2 {
    public final String name;
    public final String[] e;
    private final s4.g_2[] elements;

    public X_2(String name, String[] e, s4.g_2[] elements) {
        this.name = name;
        this.e = e;
        this.elements = elements;
    }

    public s4.g_2 k(int index) {
        return elements[index];
    }

    @Override
    public String b() {
        return name;
    }
}
