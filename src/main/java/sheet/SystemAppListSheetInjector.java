package sheet;

/** Injector of the SystemAppList sheet, implemented by the fragment-level component. */
public interface SystemAppListSheetInjector {
}
