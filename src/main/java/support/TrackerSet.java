/*
 * Holds four tracker objects, fixed at construction.
 */
package support;

import monitors.BatteryStateTracker;
import monitors.StateTracker;

/** The device-state trackers the work constraints read. */
public final class TrackerSet {
    public final Object chargingTracker;
    public final Object batteryTracker;
    public final Object storageTracker;
    public final Object networkTracker;

    public TrackerSet() {
        // The no-argument form gives each set its own new trackers: charging, storage and network
        // use StateTracker, battery uses BatteryStateTracker, and no tracker is shared between
        // sets.
        this(new StateTracker(), new BatteryStateTracker(), new StateTracker(), new StateTracker());
    }

    public TrackerSet(Object chargingTracker, Object batteryTracker, Object storageTracker, Object networkTracker) {
        this.chargingTracker = chargingTracker;
        this.batteryTracker = batteryTracker;
        this.storageTracker = storageTracker;
        this.networkTracker = networkTracker;
    }
}
