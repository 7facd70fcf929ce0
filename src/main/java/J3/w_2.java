/*
 * There is one shared instance, a, and the private constructor keeps it the only one, so it can be
 * compared by identity. toString prints the same text as Kotlin's Unit.
 */
package J3;

/**
 * The Unit value of the app's coroutine bodies. Callers keep it in variables of this type, so it is a
 * singleton of its own (it cannot be kotlin.Unit, which is final); coroutine bodies return it as
 * their "no value" result, which kotlinx.coroutines does not inspect.
 */
public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
