package internal;

/** A mutable holder captured by listeners (kotlin.jvm.internal.Ref.ObjectRef). */
public final class ObjectRef {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
