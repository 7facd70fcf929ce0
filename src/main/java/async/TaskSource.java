/*
 * Completes the Task it owns. The set methods throw if the task has already finished, while the
 * try methods report that by returning false.
 */
package async;

/** Completes a {@link Task} (the Play services Tasks API's TaskCompletionSource). */
public final class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        // setResult(null) still counts as success, because success depends only on the exception
        // being null.
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
