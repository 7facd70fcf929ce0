/*
 * Unchecked exception that always carries the same fixed message and no cause.
 */
package imaging;

/** The request had no data to load. */
public final class MissingDataException extends RuntimeException {
    public MissingDataException() {
        super("The request's data is null.");
    }
}
