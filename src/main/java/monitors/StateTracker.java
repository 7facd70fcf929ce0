package monitors;

import java.util.LinkedHashSet;
import java.util.Set;

/** Tracks one device state and tells its listeners when it changes. */
public class StateTracker {
    private final Set<Listener> listeners = new LinkedHashSet<>();
    private Object state;

    public interface Listener {
        void onStateChanged(Object state);
    }

    public synchronized Object getState() {
        return state;
    }

    public void setState(Object newState) {
        Listener[] copy;
        synchronized (this) {
            if (newState == null ? state == null : newState.equals(state)) {
                return;
            }
            state = newState;
            copy = listeners.toArray(new Listener[0]);
        }
        for (Listener listener : copy) {
            listener.onStateChanged(newState);
        }
    }

    public void addListener(Listener listener) {
        Object current;
        synchronized (this) {
            if (!listeners.add(listener)) {
                return;
            }
            current = state;
        }
        if (current != null) {
            listener.onStateChanged(current);
        }
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
