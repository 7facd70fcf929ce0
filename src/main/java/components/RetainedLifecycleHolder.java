/*
 * Stores Runnables in a LinkedHashSet, so they run in the order added and a duplicate is kept only
 * once; dispatchOnCleared sets cleared and then runs them all.
 */
package components;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lifecycle of the activity-retained component: listeners run once when the retained view model
 * is cleared (the activity finishes for good).
 */
public final class RetainedLifecycleHolder {
    public final Set<Runnable> listeners = new LinkedHashSet<>();
    public boolean cleared;

    public final void addOnClearedListener(Runnable listener) {
        // Adding after clearing throws IllegalStateException, while removal has no such check.
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared.");
        }
        listeners.add(listener);
    }

    public final void removeOnClearedListener(Runnable listener) {
        listeners.remove(listener);
    }

    public final void dispatchOnCleared() {
        // cleared is set before the loop, so a listener that adds another during dispatch throws;
        // removing one during the loop gives ConcurrentModificationException.
        cleared = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
