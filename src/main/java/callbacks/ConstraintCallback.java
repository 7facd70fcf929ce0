package callbacks;

/** Receives a work-constraint controller's state changes (WorkManager's constraint-updated callback). */
public interface ConstraintCallback {
}
