/*
 * Dispatches a dialog click by kind. Only kind 1 acts, and its target must then be a W3.a_2.
 */
package J1;

import android.content.DialogInterface;

/** A dialog button listener; kind 1 runs the given completion (W3.a_2) when clicked. */
public final class s_2 implements DialogInterface.OnClickListener {
    private final Object target;
    private final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Other kinds do nothing on a click, and the dialog and button index are never read.
        if (kind == 1) {
            ((W3.a_2) target).b();
        }
    }
}
