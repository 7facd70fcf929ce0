/*
 * A Runnable that forwards its stored lifecycle event to a LifecycleRegistry at most once, however
 * many times it is run.
 */
package dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/** Hands one lifecycle event to the registry, once. */
public final class DispatchTask implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean ran;

    public DispatchTask(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!ran) {
            registry.handleLifecycleEvent(event);
            // Set only after handleLifecycleEvent returns, so if that call throws, a later run
            // tries the event again.
            ran = true;
        }
    }
}
