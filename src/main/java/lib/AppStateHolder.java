package lib;

/** State shared by the app-list view models of one process. */
public final class AppStateHolder {
}
