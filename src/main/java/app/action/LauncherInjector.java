package app.action;

/** Marker implemented by a generated component. */
public interface LauncherInjector {
}
