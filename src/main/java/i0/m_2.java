/*
 * Effects controller for one container: o empties the effects of each given operation, and c drops
 * the given operations from the controller's list.
 */
package i0;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** A special-effects controller: a = its container, c = its operations (a0_2). */
public class m_2 {
    public final ViewGroup a;
    public final ArrayList c = new ArrayList();

    public m_2(ViewGroup container) {
        this.a = container;
    }

    /** Completes the operations' effects. */
    public void o(List operations) {
        for (a0_2 operation : (List<a0_2>) operations) {
            operation.effects.clear();
        }
    }

    /** Removes the completed operations. */
    public void c(List operations) {
        // Removes by a snapshot of the argument, so passing c itself empties the list.
        this.c.removeAll(new ArrayList<>(operations));
    }
}
