/*
 * Holds one object reference unchanged; value may be null.
 */
package dynamic;

/** An object handed across a service boundary. */
public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
