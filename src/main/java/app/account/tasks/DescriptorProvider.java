/*
 * Each call to b() builds a new s4.h_2 from the qualified name and two empty arrays.
 */
package app.account.tasks;

/** Supplies the descriptor of one JSON element kind (6 primitive, 7 null, 8 literal, 9 object, 10 array) by name. */
public final class DescriptorProvider implements W3.a_2 {
    public final int kind;

    public DescriptorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        String[] names = {"JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"};
        // Kind 9 gives index 3, JsonObject; kinds outside 6 to 10 throw
        // ArrayIndexOutOfBoundsException.
        String name = "kotlinx.serialization.json." + names[kind - 6];
        return new s4.h_2(name, new String[0], new s4.g_2[0]);
    }
}
