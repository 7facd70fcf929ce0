package tasks;

/** Marker implemented by a generated component. */
public interface ListFragmentInjector {
}
