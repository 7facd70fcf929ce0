/*
 * Returns one of three view-model sources of a ComponentActivity, chosen by kind: 0 gives the
 * default factory, 1 the view model store, and any other value the default creation extras.
 */
package app.action;

import kotlin.jvm.internal.Lambda;

public final class SourceSupplier extends Lambda<Object> implements W3.a_2 {
    public final int kind;
    public final androidx.activity.ComponentActivity activity;

    public SourceSupplier(androidx.activity.ComponentActivity activity, int kind) {
        // Arity 0: b takes no argument and reads from the activity on every call, with nothing
        // cached.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        androidx.activity.ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
