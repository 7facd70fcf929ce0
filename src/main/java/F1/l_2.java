/*
 * Holds the task mode; toString treats any value other than 1 as non-blocking, including values
 * beyond 0 and 1.
 */
package F1;

/** The context a scheduled task runs in: j is its mode (1 = blocking, 0 = non-blocking). */
public final class l_2 {
    public final int j;

    public l_2(int taskMode) {
        this.j = taskMode;
    }

    @Override
    public String toString() {
        return j == 1 ? "Blocking" : "Non-blocking";
    }
}
