package entrypoints;

/** Marker implemented by an activity component; it serves the view-model factory entry point. */
public interface ActivityEntry extends factories.FactoryEntryPoint {
}
