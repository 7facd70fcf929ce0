/*
 * Throws IllegalStateException with the given message when the condition is false, and otherwise
 * returns without effect.
 */
package checks;

/** Precondition checks (dagger Preconditions.checkState). */
public final class Conditions {
    private Conditions() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
