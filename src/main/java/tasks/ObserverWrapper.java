/*
 * Forwards every LiveData change to callback.h with the value unchanged.
 */
package tasks;

import androidx.lifecycle.Observer;

/** A LiveData observer that hands each value to a one-argument callback. */
public class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final W3.l_2 callback;

    public ObserverWrapper(int kind, W3.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // LiveData calls this on the main thread, and a null value is passed on as is.
        callback.h(value);
    }
}
