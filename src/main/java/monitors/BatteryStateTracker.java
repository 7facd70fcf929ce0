package monitors;

/** Tracks whether the battery is not low (state: Boolean). */
public class BatteryStateTracker extends StateTracker {
}
