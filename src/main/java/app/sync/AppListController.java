/*
 * Exposes the shared state's app list LiveData directly. appList is the same object as
 * appState.appList, so values posted through either are seen by both.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import lib.AppStateHolder;

/** View model over the shared app state: the system app list sheet's installed apps. */
public final class AppListController extends ViewModel {
    public final AppStateHolder appState;
    public final MutableLiveData<List> appList;

    public AppListController(AppStateHolder appState) {
        this.appState = appState;
        this.appList = appState.appList;
    }
}
