package application;

/** Marker implemented by a generated component. */
public interface ApplicationEntry {
}
