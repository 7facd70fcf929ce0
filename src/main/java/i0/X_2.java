/*
 * LifecycleOwner wrapper that forwards getLifecycle to the owner it was built with, so it always
 * reports that owner's current lifecycle.
 */
package i0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A fragment's view lifecycle owner as the screens hand it on (A()): the lifecycle of the
 * fragment's current view.
 */
public final class X_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public X_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
