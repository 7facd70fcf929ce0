package dispatch;

/** Hands one lifecycle event to the registry, once. */
public final class DispatchTask implements Runnable {
    public final androidx.lifecycle.LifecycleRegistry registry;
    public final androidx.lifecycle.v_2 event;
    private boolean ran;

    public DispatchTask(androidx.lifecycle.LifecycleRegistry registry, androidx.lifecycle.v_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!ran) {
            registry.handleLifecycleEvent(event.event);
            ran = true;
        }
    }
}
