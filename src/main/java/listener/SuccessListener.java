/*
 * Single-method callback with no arguments, so it gets nothing beyond the call itself.
 */
package listener;

/** Told when a consent request succeeds. */
public interface SuccessListener {
    void onSuccess();
}
