/*
 * The MutableLiveData starts with no value, so observers receive nothing until a list is set or
 * posted.
 */
package lib;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** State shared by the app-list view models of one process: the installed apps last loaded. */
public final class AppStateHolder {
    public final MutableLiveData<List> appList = new MutableLiveData<>();
}
