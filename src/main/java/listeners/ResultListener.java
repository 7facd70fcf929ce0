/*
 * Single no-argument callback that does not receive the rejection reason.
 */
package listeners;

/** Told when a JavaScript engine promise was rejected. */
public interface ResultListener {
    void a_5();
}
