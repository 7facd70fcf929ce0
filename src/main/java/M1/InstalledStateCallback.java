package M1;

/** Marker of the app's shared callback class (no members of its own). */
public interface InstalledStateCallback {
}
