/*
 * Immutable holder of three object references and an int kind, all set once in the constructor
 * without checks.
 */
package shared;

/** Views of activity_main: the root, the root as coordinator (first) and the FAB (third). */
public final class ValueHolder {
    public final Object root;
    public final Object first;
    public final Object third;
    public final int kind;

    public ValueHolder(Object root, Object first, Object third, int kind) {
        this.root = root;
        this.first = first;
        this.third = third;
        this.kind = kind;
    }
}
