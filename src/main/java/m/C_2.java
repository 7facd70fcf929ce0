/*
 * Abstract holder of two public mutable fields, plus two abstract methods that subclasses must
 * implement.
 */
package m;

import android.view.View;

/** A standard menu popup: q its popup window, v its anchor, b whether it is showing. */
public abstract class C_2 {

    public n.K_2 q;
    public View v;

    public abstract boolean b();

    public abstract void dismiss();
}
