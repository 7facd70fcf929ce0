/*
 * Pairs a mutable duration with a weakly held callback; once the callback is collected, the
 * manager treats the record as holding no bar.
 */
package snackbars;

import java.lang.ref.WeakReference;

/** A queued or shown bar: its timeout and its callback. */
public final class BarRecord {
    public int duration;
    public final WeakReference<BarCallback> callback;

    public BarRecord(int duration, BarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
