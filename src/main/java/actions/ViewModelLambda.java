/*
 * Defers reading a MainActivity's view-model factory, store or creation extras until invoke, and
 * the kind chosen at construction picks which one is returned.
 */
package actions;

import kotlin.jvm.functions.Function0;

import org.mitetro.accounts.box.activity.MainActivity;

/** The activity's view-model factory (kind 0), store (1) or creation extras (2). */
public final class ViewModelLambda implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public ViewModelLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any kind other than 0 and 1 returns the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
