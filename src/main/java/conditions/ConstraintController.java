/*
 * Abstract base of a work constraint. replace picks the specs that have the constraint, subscribes
 * to the tracker only while any match, and reports at once; each tracker change is stored in
 * currentValue and reported again. Subclasses supply hasConstraint and isConstrained, and only a
 * callback that is a Listener hears the results.
 */
package conditions;

import java.util.ArrayList;
import java.util.List;

import callbacks.ConstraintCallback;
import monitors.StateTracker;

/**
 * One work constraint over a tracker: matchingSpecs are the work specs that have it, currentValue is
 * the tracker's last state, and callback hears which specs it blocks or frees.
 */
public abstract class ConstraintController implements StateTracker.Listener {
    public final StateTracker tracker;
    public final ArrayList<Object> matchingSpecs = new ArrayList<>();
    public final ArrayList<String> matchingIds = new ArrayList<>();
    public Object currentValue;
    public Object callback;

    protected ConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }

    /** Whether a spec (a WorkSpec-like object with an id field, or its id) has this constraint. */
    public abstract boolean hasConstraint(Object workSpec);

    public abstract boolean isConstrained(Object value);

    public void replace(Iterable workSpecs) {
        // Both lists are rebuilt together, so the id at index i of matchingIds belongs to the spec
        // at index i of matchingSpecs.
        matchingSpecs.clear();
        matchingIds.clear();
        for (Object spec : workSpecs) {
            if (hasConstraint(spec)) {
                matchingSpecs.add(spec);
                matchingIds.add(idOf(spec));
            }
        }
        // With no match the controller stops listening, so tracker changes no longer reach it.
        if (matchingSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        // Reports with the last stored value, which is null until the tracker has reported.
        updateCallback(callback, currentValue);
    }

    @Override
    public void onStateChanged(Object state) {
        currentValue = state;
        updateCallback(callback, currentValue);
    }

    public void updateCallback(Object cb, Object value) {
        // Nothing is reported when no spec matches or when no callback is set.
        if (matchingSpecs.isEmpty() || cb == null) {
            return;
        }
        if (cb instanceof Listener) {
            // A copy, so later calls to replace do not change the list the callback holds.
            List<String> ids = new ArrayList<>(matchingIds);
            // A null value counts as not met; for example, ids a and b with value FALSE under
            // TrackerController go to onConstraintNotMet.
            if (value == null || isConstrained(value)) {
                ((Listener) cb).onConstraintNotMet(ids);
            } else {
                ((Listener) cb).onConstraintMet(ids);
            }
        }
    }

    /** A callback that hears the ids (ConstraintCallback with members). */
    public interface Listener extends ConstraintCallback {
        void onConstraintMet(List<String> workSpecIds);

        void onConstraintNotMet(List<String> workSpecIds);
    }

    protected static String idOf(Object spec) {
        // A String spec is taken as its own id.
        if (spec instanceof String) {
            return (String) spec;
        }
        try {
            // getField finds only public fields; without one, the spec's string form becomes the
            // id, and a null spec throws NullPointerException here.
            Object id = spec.getClass().getField("id").get(spec);
            return String.valueOf(id);
        } catch (ReflectiveOperationException e) {
            return String.valueOf(spec);
        }
    }
}
