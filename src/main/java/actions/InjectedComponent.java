package actions;

/** Marker implemented by a generated component. */
public interface InjectedComponent {
}
