package action;

/** Marker implemented by a generated component. */
public interface ScreenInjector extends actions.InjectedComponent {
}
