package androidx.lifecycle;

/** The lifecycle registry a service dispatches its events to. */
public class F_2 extends LifecycleRegistry {
    public F_2(LifecycleOwner owner) {
        super(owner);
    }
}
