package entrypoints;

/** Marker implemented by a generated component. */
public interface SingletonEntry {
}
