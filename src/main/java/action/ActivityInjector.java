package action;

/** Marker implemented by a generated component. */
public interface ActivityInjector extends app.action.LauncherInjector {
}
