package sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.lib.AppInfoObserver
import app.lib.SpaceInfo
import lib.SpaceRepository

/** The machine screen's spaces and the apps stored for them. */
class SpaceListViewModel(
    @JvmField val spaceRepository: SpaceRepository,
    @JvmField val appInfoRepository: AppInfoObserver,
) : ViewModel() {
    @JvmField val spaces: LiveData<List<SpaceInfo>> = spaceRepository.observeSpaces().asLiveData()
}
