/*
 * Fragment-manager state with a FIFO queue of L_2 actions, the committed back stack and the back
 * callback. Queued actions wait until z or F drains them. S pops a record, and h0 keeps the
 * callback enabled only while records remain. G and f collect the fragments or the effect
 * controllers that records refer to.
 */
package i0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import app.action.PredictiveBackCallback;

/**
 * The fragment-manager state that the predictive-back callback (PredictiveBackCallback mode 4)
 * reads: h = the back record in progress, i = the back callback, m = back-stack listeners (p0.j),
 * g = the dispatcher's fallback back action, backStack = the committed records.
 */
public class N {
    public a_2 h;
    public PredictiveBackCallback i;
    public ArrayList m = new ArrayList();
    public W3.a_2 g;
    public final ArrayList<a_2> backStack = new ArrayList<>();
    /**
     * Filled by x and emptied only by z.
     */
    private final ArrayList<L_2> pending = new ArrayList<>();

    /** Enqueues an action. */
    public void x(L_2 action, boolean allowStateLoss) {
        pending.add(action);
    }

    /** Runs the pending actions; true when there were any. */
    public boolean z(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            // The empty check repeats on each pass, so actions queued while draining also run
            // before z returns.
            pending.remove(0).run();
        }
        return ran;
    }

    /** Ends postponed transitions: the pending actions run now. */
    public void F() {
        z(true);
    }

    /** The fragments that the record's ops touch. */
    public static Set<x_2> G(a_2 record) {
        Set<x_2> fragments = new LinkedHashSet<>();
        // LinkedHashSet keeps first-seen order and lists a fragment used by several ops only once;
        // ops without a fragment are skipped.
        for (W_2 op : (ArrayList<W_2>) record.a) {
            if (op.b != null) {
                fragments.add(op.b);
            }
        }
        return fragments;
    }

    /** The effect controllers of the given records (from start inclusive to end exclusive). */
    public HashSet<m_2> f(ArrayList<a_2> records, int start, int end) {
        HashSet<m_2> controllers = new HashSet<>();
        // Also stops at records.size(), so an end past the list is clipped instead of throwing;
        // null controllers are skipped.
        for (int index = start; index < end && index < records.size(); index++) {
            if (records.get(index).controller != null) {
                controllers.add(records.get(index).controller);
            }
        }
        return controllers;
    }

    /** The back callback is enabled while records are on the back stack. */
    public void h0() {
        if (i != null) {
            // Sets both the callback's enabled state and its enabled field so the two agree; with
            // no callback nothing happens.
            i.setEnabled(!backStack.isEmpty());
            i.enabled = !backStack.isEmpty();
        }
    }

    /** Pops the top record; false when the stack is empty. */
    public boolean S() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        // Called after the removal, so popping the last record disables the callback.
        h0();
        return true;
    }
}
