/*
 * Keeps the three Element references, in order, in final fields, so the set of three cannot change
 * after construction.
 */
package u4;

/** Triple serializer (kotlinx.serialization): the three element serializers. */
public class j0_2 {
    public final Element a_3;
    public final Element b;
    public final Element c;

    /** An element serializer; d() = its descriptor. */
    public interface Element {
        Object d();
    }

    public j0_2(Element a, Element b, Element c) {
        this.a_3 = a;
        this.b = b;
        this.c = c;
    }
}
