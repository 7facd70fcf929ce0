/*
 * Names and descriptors live in two parallel lists that a() appends to together, so index i in
 * each list describes the same element.
 */
package s4;

import java.util.ArrayList;
import java.util.List;

/** Class descriptor builder (kotlinx.serialization): element names, their descriptors, annotations (b). */
public class a_2 {
    public final List<String> names = new ArrayList<>();
    public final List<Object> descriptors = new ArrayList<>();
    public Object b;

    /**
     * Duplicates are not checked, so adding one name twice gives two entries.
     */
    public static void a(a_2 builder, String name, Object descriptor) {
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
