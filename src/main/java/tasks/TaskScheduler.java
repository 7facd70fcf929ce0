/*
 * Holds one eagerly created instance and nothing else; the private constructor rules out any other
 * instance.
 */
package tasks;

/** The shared scheduler of background housekeeping tasks. */
public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    private TaskScheduler() {
    }
}
