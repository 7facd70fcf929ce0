/*
 * throwIfFatal returns normally for any other throwable, and for null as well. A catch block can
 * therefore call it first and then handle whatever is left.
 */
package request;

/** Rethrows errors that must not be caught (VirtualMachineError, ThreadDeath, LinkageError). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
