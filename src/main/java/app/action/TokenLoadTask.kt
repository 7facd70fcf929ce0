package app.action

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.activity.MainActivity
import org.mitetro.accounts.box.data.HipDatabase

class TokenLoadTask(
    val activity: MainActivity,
    val accountId: Int,
    val token: String,
    val context: Activity
) {

    suspend fun run() {
        val loc = activity.applicationContext
        val appInfoStore = HipDatabase.getInstance(loc).appInfoDao()
        val appInfo = appInfoStore.findAppInfo(accountId, token)
        // No dialog is shown when no app info matches both the account id and the token.
        if (appInfo != null) {
            activity.lifecycleScope.launch(block = javaBlock(
                AppSettingsDialogCoroutine(context, appInfo, activity, null)
            ))
        }
    }
}
