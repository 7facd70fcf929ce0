/*
 * Lets a Material snackbar be handled through the TransientBar abstraction.
 */
package bar;

import com.google.android.material.snackbar.Snackbar;

/** A Material Snackbar as a TransientBar: dismissing it dismisses the snackbar. */
public class InTouchGate extends TransientBar {
    public final Snackbar snackbar;

    public InTouchGate(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void dispatchDismiss(int event) {
        snackbar.dismiss();
    }
}
