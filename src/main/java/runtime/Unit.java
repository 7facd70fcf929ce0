/*
 * The private constructor makes INSTANCE the only value. toString returns the same text as
 * kotlin.Unit, so printed values match.
 */
package runtime;

/**
 * The Unit value under another name. Callers keep it in variables of this type, so it is a
 * singleton of its own (it cannot be kotlin.Unit, which is final).
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
