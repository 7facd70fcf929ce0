package app.sync;

import androidx.lifecycle.ViewModel;

import lib.AppStateHolder;

/** View model over the shared app state. */
public final class AppListController extends ViewModel {
    public final AppStateHolder appState;

    public AppListController(AppStateHolder appState) {
        this.appState = appState;
    }
}
