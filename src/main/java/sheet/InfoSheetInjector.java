package sheet;

/** Marker implemented by a generated component. */
public interface InfoSheetInjector {
}
