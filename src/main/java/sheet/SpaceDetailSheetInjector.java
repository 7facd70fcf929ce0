package sheet;

/** Injector of the SpaceDetail sheet, implemented by the fragment-level component. */
public interface SpaceDetailSheetInjector {
}
