/*
 * A minimal dismiss contract; each subclass decides what the event code means.
 */
package bar;

/** A transient bar (snackbar-like) that can be dismissed with an event code. */
public abstract class TransientBar {
    public abstract void dispatchDismiss(int event);
}
