/*
 * Two-call contract the bar manager uses to show a bar or to dismiss it with an event code.
 */
package snackbars;

/** What the bar manager asks of a bar: show it, or dismiss it with an event code. */
public interface BarCallback {
    void show();

    void dismiss(int event);
}
