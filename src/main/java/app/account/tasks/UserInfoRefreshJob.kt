package app.account.tasks

import kotlinx.coroutines.delay
import org.mitetro.accounts.box.fragment.UserInfoFragment

class UserInfoRefreshJob(private val fragment: UserInfoFragment) {

    suspend fun run() {
        // Resets the fragment's views ten seconds after the job starts.
        delay(10000)
        fragment.resetViews()
    }
}
