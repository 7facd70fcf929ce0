/*
 * Two calls with no result; each implementer decides what stopping and releasing involve.
 */
package timing;

/** Handle of a running guide overlay: stop() ends it, release() frees its views. */
public interface Timer {
    void stop();

    void release();
}
