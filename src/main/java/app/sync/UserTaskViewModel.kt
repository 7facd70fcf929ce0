package app.sync

import androidx.lifecycle.ViewModel
import app.lib.AdWatchEntity
import app.lib.InviteDao
import app.lib.UserProfile
import app.lib.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The account screen: the signed-in user and the reward tasks. */
class UserTaskViewModel(
    @JvmField val userRepository: UserRepository,
    @JvmField val inviteDao: InviteDao,
) : ViewModel() {
    @JvmField val userInfoState = MutableStateFlow<UserProfile?>(null)
    @JvmField val appListState = MutableStateFlow<List<AdWatchEntity>>(emptyList())
}
