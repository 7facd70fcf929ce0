/*
 * A subclass with no changes; the mode passed in still selects the branch in BackCallback.
 */
package callbacks;

/** The machine screen's back handling (see BackCallback, mode 2). */
public final class PredictiveBackCallback extends BackCallback {
    public PredictiveBackCallback(int mode, Object target) {
        super(mode, target);
    }
}
