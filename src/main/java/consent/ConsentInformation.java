/*
 * Callers synchronize on lock around requestPending, and nothing here enforces that.
 */
package consent;

/** The consent state of one request: requestPending is true while a consent-info update runs (guarded by lock). */
public class ConsentInformation {
    public final Object lock = new Object();
    public boolean requestPending;
}
