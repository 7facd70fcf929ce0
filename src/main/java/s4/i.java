/*
 * Holds one shared instance in f; the private constructor prevents any other.
 */
package s4;

/** Serial kinds (kotlinx.serialization) (f = CONTEXTUAL). */
public final class i {
    public static final i f = new i();

    private i() {
    }
}
