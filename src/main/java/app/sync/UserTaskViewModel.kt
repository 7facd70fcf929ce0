/*
 * Exposes two flows that are built at construction. The user flow re-runs its query whenever Room
 * invalidates user_info_tb, and the task flow comes from the ad-watch DAO's observeAll.
 */
package app.sync

import androidx.lifecycle.ViewModel
import androidx.room.CoroutinesRoom
import app.lib.AdWatchEntity
import app.lib.TaskRepository
import app.lib.UserInfoQuery
import app.lib.UserProfile
import app.lib.UserRepository
import kotlinx.coroutines.flow.Flow
import room.RoomStatement

/** The account screen: the stored users (user_info_tb) and the reward tasks (task_info_tb), as they change. */
class UserTaskViewModel(
    @JvmField val userRepository: UserRepository,
    @JvmField val inviteDao: TaskRepository,
) : ViewModel() {
    /**
     * The element type comes only from the unchecked cast of UserInfoQuery's result. The false
     * argument means Room runs the query outside a transaction.
     */
    @JvmField val userInfoState: Flow<List<UserProfile>> = userRepository.localSource.let { dao ->
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("user_info_tb"),
            UserInfoQuery(dao, RoomStatement.acquire("SELECT * FROM user_info_tb", 0), 0)) as Flow<List<UserProfile>>
    }
    /**
     * Built once with the view model, so every collector shares this same flow object.
     */
    @JvmField val appListState: Flow<List<AdWatchEntity>> = inviteDao.adWatchDao.observeAll()
}
