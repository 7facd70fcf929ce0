/*
 * Holds the repositories for MainActivity and forwards install and removal requests to the remote
 * engine synchronously, casting each result of RemoteClient.call to Int. A null or non-Int answer
 * therefore throws. events has no replay and 16 extra slots with DROP_OLDEST, so tryEmit never
 * fails. A 17th event pending for a slow collector pushes out the oldest, and events emitted while
 * nothing collects are lost.
 */
package app.sync

import androidx.lifecycle.ViewModel
import app.lib.CustomAppInfoRepository
import app.lib.PkgEvent
import app.lib.WorkerHolder
import app.remote.RemoteClient
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import lib.AppStateHolder

/** MainActivity's view model: the stored apps, install requests and package events. */
class AppListViewModel(
    @JvmField val workerHolder: WorkerHolder,
    @JvmField val customAppInfoRepository: CustomAppInfoRepository,
    @JvmField val appState: AppStateHolder,
) : ViewModel() {
    /** Install (type 0) and removal (type 1) of a package in a space. */
    @JvmField val events = MutableSharedFlow<PkgEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Installs pkg into the user's space through the engine: 1 ok, -1 not on the host / already there. */
    fun requestInstall(user: Int, pkg: String, sharedUser: Boolean, mode: Int): Int =
        RemoteClient.getInstance().call(RemoteClient.INSTALL, user, pkg, sharedUser, mode) as Int

    /**
     * trackEvent is JvmStatic, so Java callers reach it as a static method on AppListViewModel.
     */
    companion object {
        /** Removes pkg from the space of uid through the engine: 1 ok. */
        @JvmStatic
        fun trackEvent(viewModel: AppListViewModel, uid: Int, pkg: String): Int =
            RemoteClient.getInstance().call(RemoteClient.UNINSTALL, uid, pkg) as Int
    }
}
