/*
 * Loads a package's stored app info and draws its icon into the image view. It then either
 * launches the app or starts PrepareCoroutine on the main scope. When no info is found it shows a
 * toast and sets activity.ready to false.
 */
package app.action

import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import core.AppContextHolder
import app.scope.AppScopes
import app.adwatch.WatchAdManager
import app.util.UniqueKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.mitetro.accounts.box.activity.PrepareActivity

internal suspend fun loadIconCoroutine(image: AppCompatImageView, activity: PrepareActivity, user: Int, pkg: String) {
    val ci = withContext(Dispatchers.IO) { loadAppInfoCoroutine(activity, user, pkg) }
    if (ci != null) {
        // An empty customIcon falls back to icon as the image data.
        val data = if (ci.customIcon.isEmpty()) ci.icon else ci.customIcon
        val imageLoader = f1.a_2.a(image.context)
        val request = p1.i(image.context)
        request.c = data
        request.d(image)
        request.L = q1.g_2.FILL
        request.m = t2.a_2.G(arrayOf(UniqueKey()).toList())
        request.b()
        imageLoader.b(request.a())

        val space = ci.space
        // The launch uses the space and package stored in the info, which can differ from the user
        // and pkg arguments.
        val alternatePkg = ci.pkg
        // Spaces below 100 launch through PrepareCallback 0 (an interstitial first unless skipped); others launch only after an ad was watched, else
        // PrepareCoroutine runs on main.
        if (space < 100 || WatchAdManager.isAdWatched() || WatchAdManager.hasWatchedAny()) {
            PrepareCallback(2, activity, PrepareActivity::class.java, "launch", "launch(ILjava/lang/String;)V", 0, 0).invoke(space, alternatePkg)
        } else {
            AppScopes.main().launch(block = javaBlock(PrepareCoroutine(activity, null)))
        }
    } else {
        Toast.makeText(AppContextHolder.applicationContext, activity.getString(2131952015), Toast.LENGTH_SHORT).show()
        activity.ready = false
    }
}

/**
 * Lets the function be passed where a suspend block taking a CoroutineScope is expected. The scope
 * itself is not passed on.
 */
class LoadIconCoroutine(val image: AppCompatImageView, val activity: PrepareActivity, val user: Int, val pkg: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadIconCoroutine(image, activity, user, pkg)
}
