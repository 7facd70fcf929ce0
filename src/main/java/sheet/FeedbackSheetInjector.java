package sheet;

/** Injector of the Feedback sheet, implemented by the fragment-level component. */
public interface FeedbackSheetInjector {
}
