package sync

import app.lib.CustomAppInfoRepository
import lib.SpaceRepository
import spaces.SpaceViewModel

/** The machine screen's view model as the dependency graph builds it: its spaces and the apps stored for them. */
class SpaceListViewModel(
    @JvmField val spaceRepository: SpaceRepository,
    repository: CustomAppInfoRepository,
) : SpaceViewModel(repository)
