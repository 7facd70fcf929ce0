/*
 * Every spec given to replace matches; only Boolean.TRUE frees the work, while FALSE, null or any
 * other value keeps it blocked.
 */
package conditions;

import monitors.StateTracker;

/** The "not roaming" network constraint; constrained while the state is not TRUE. */
public final class NetworkStateController extends ConstraintController {
    public NetworkStateController(StateTracker tracker) {
        super(tracker);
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
