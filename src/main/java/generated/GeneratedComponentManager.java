/*
 * Gives implementers a default generatedComponent that casts this to H3.b_2; an implementer of any
 * other type gets ClassCastException.
 */
package generated;

/** Holder of a generated component, seen from the activity that asks for it. */
public interface GeneratedComponentManager {
    default Object generatedComponent() {
        return ((H3.b_2) this).f();
    }
}
