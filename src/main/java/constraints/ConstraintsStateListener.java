/*
 * Two callbacks each receive a list of work spec ids, split by whether all their constraints are
 * met.
 */
package constraints;

import java.util.List;

/** Told which work specs have their constraints met and which not. */
public interface ConstraintsStateListener {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
