package components;

/** Marker implemented by a generated component. */
public interface FragmentLevel {
}
