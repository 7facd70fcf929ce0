/*
 * Pairs a kind number with its target; both are fixed at construction.
 */
package a1;

/** A holder of the crop screen (target) for its pick-result step. */
public final class Holder {

    public final int kind;
    public final Object target;

    public Holder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
