package androidx.lifecycle;

/** A lifecycle event to dispatch. */
public final class v_2 {
    public final Lifecycle.Event event;

    public v_2(Lifecycle.Event event) {
        this.event = event;
    }
}
