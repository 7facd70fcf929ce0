/*
 * Process-wide queue of at most one shown bar and one waiting bar, guarded by lock j. A bar
 * reports its dismissal through onDismissed, which clears the shown slot and promotes the waiting
 * record.
 */
package snackbars;

import android.os.Handler;
import android.os.Looper;

/**
 * The bar manager: one bar shown at a time (l), one waiting (m); k() shows the waiting one. The
 * shown bar keeps its own timeout.
 */
public final class SnackbarManager {
    /**
     * Created lazily; the synchronized getter keeps two threads from making two instances.
     */
    private static SnackbarManager instance;
    public final Object j = new Object();
    public final Handler k = new Handler(Looper.getMainLooper());
    public Object l;
    public Object m;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether cb is the bar shown now. */
    public boolean f(BarCallback cb) {
        return l != null && cb != null && ((BarRecord) l).callback.get() == cb;
    }

    /** Dismisses the record's bar; true when it had one (the next shows once it is gone). */
    public boolean a(BarRecord record, int event) {
        BarCallback cb = record.callback.get();
        if (cb == null) {
            return false;
        }
        // Drops any handler messages posted with this record as token before dismissing.
        k.removeCallbacksAndMessages(record);
        cb.dismiss(event);
        return true;
    }

    /** The shown bar's timeout is its own; nothing to schedule here. */
    public void j(BarRecord record) {
    }

    /** Shows the waiting bar. */
    public void k() {
        if (m != null) {
            l = m;
            m = null;
            BarCallback cb = ((BarRecord) l).callback.get();
            if (cb != null) {
                cb.show();
            } else {
                // If the waiting bar's callback was collected, the shown slot is emptied; with
                // nothing left waiting, no further bar is tried.
                l = null;
            }
        }
    }

    public void onDismissed(BarCallback cb) {
        synchronized (j) {
            // Only the current bar's dismissal advances the queue, and others are ignored. k takes
            // no lock itself, so it relies on this caller holding j.
            if (f(cb)) {
                l = null;
                k();
            }
        }
    }
}
