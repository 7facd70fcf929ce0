/*
 * Immutable holder of one value, a, set once in the constructor.
 */
package q4;

/** Polymorphic serializer (kotlinx.serialization); a = its base class. */
public class d_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }
}
