/*
 * b() runs the stored Runnable on the calling thread and returns kotlin.Unit only after it
 * finishes.
 */
package app.account.tasks;

/** The step run when a permission request ends denied. */
public final class DeniedAction implements W3.a_2 {

    public final Runnable action;

    public DeniedAction(Runnable action) {
        this.action = action;
    }

    @Override
    public final Object b() {
        this.action.run();
        return kotlin.Unit.INSTANCE;
    }
}
