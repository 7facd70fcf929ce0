/*
 * b() runs the stored Runnable on the calling thread and returns kotlin.Unit once it is done.
 */
package app.account.tasks;

/** The step run when a permission request ends granted. */
public final class GrantedAction implements W3.a_2 {

    public final Runnable action;

    public GrantedAction(Runnable action) {
        this.action = action;
    }

    @Override
    public final Object b() {
        this.action.run();
        return kotlin.Unit.INSTANCE;
    }
}
