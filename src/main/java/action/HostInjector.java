package action;

/** Marker implemented by a generated component. */
public interface HostInjector {
}
