package factories;

/** Entry point of an activity component that gives the view-model factory parts. */
public interface FactoryEntryPoint {
}
