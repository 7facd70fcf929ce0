/*
 * A one-shot result holder that TaskSource completes at most once, with either a value or an
 * exception. Every read and the completion take the same private lock, so a thread reading the
 * task sees a consistent result and exception.
 */
package async;

/** The eventual result of an asynchronous operation (the Play services Tasks API's Task). */
public final class Task {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            // A task that failed is complete but not successful.
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                // Reading before completion is treated as a caller error, not as a null result.
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failure is rethrown wrapped in an unchecked exception, so callers check
                // isSuccessful first when they want no throw.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    boolean complete(Object result, Exception exception) {
        synchronized (lock) {
            // Only the first completion counts; later calls return false and leave the stored
            // outcome untouched.
            if (complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            lock.notifyAll();
            return true;
        }
    }
}
