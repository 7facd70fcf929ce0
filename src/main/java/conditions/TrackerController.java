/*
 * Shared controller for five Boolean trackers; every spec matches, and only Boolean.TRUE counts as
 * met, so FALSE or null blocks the work.
 */
package conditions;

import monitors.StateTracker;

/**
 * A Boolean-state constraint: kind 0 charging, 1 battery not low, 2 network connected, 3 network
 * unmetered, 4 storage not low. Constrained while the state is not TRUE.
 */
public final class TrackerController extends ConstraintController {
    public final int kind;

    public TrackerController(StateTracker tracker, int kind) {
        super(tracker);
        // kind is only stored: every kind uses the same match and the same test below.
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(Object workSpec) {
        return true;
    }

    @Override
    public boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }
}
