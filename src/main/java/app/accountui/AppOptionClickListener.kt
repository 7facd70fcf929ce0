/*
 * Mode 0 asks the engine to reset the app's error and then clears bit 0 of its stored flags. Mode
 * 1 clears only the stored bit. Mode 2 checks the flags before running the app, mode 3 mails a
 * start-failure report, and any other mode stops the app. Modes 0 and 1 show the activity's
 * loading state, which AppListRefresher hides after redrawing the row. Engine and database work
 * runs on the background dispatcher, and run and stop requests go through AppRunHandler, which
 * moves them to main.
 */
package app.accountui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import app.adwatch.WatchAdManager
import core.AppContextHolder
import app.remote.RemoteClient
import app.install.AppDispatchers
import app.install.AppInstaller
import app.lib.CustomAppInfo
import app.util.DeviceIdentity
import kotlinx.coroutines.launch
import org.mitetro.accounts.box.R
import org.mitetro.accounts.box.activity.MainActivity
import org.mitetro.accounts.box.data.HipDatabase

/**
 * Click handler whose behavior is picked by mode; the two constructors differ only in argument
 * order.
 */
class AppOptionClickListener : View.OnClickListener {

    val customAppInfo: CustomAppInfo
    val view: AppInfoView
    val mode: Int

    constructor(customAppInfo: CustomAppInfo, view: AppInfoView, action: Int) {
        this.customAppInfo = customAppInfo
        this.view = view
        this.mode = action
    }

    constructor(view: AppInfoView, customAppInfo: CustomAppInfo, action: Int) {
        this.customAppInfo = customAppInfo
        this.view = view
        this.mode = action
    }

    override fun onClick(v: View) {
        when (mode) {
            // Mode 0: view.context must be a MainActivity, or the cast below throws before any
            // work is launched.
            0 -> {
                (view.context as MainActivity).showLoading()
                AppDispatchers.background().launch {
                    // the engine clears the app's error flag in its space
                    RemoteClient.getInstance().call(RemoteClient.RESET_ERROR, customAppInfo.space, customAppInfo.pkg, 0) as Int
                    // The record is read after the engine call has returned, so the reset comes
                    // before the flag write.
                    val dao = HipDatabase.lock.getDatabase(AppContextHolder.applicationContext).appInfoDao()
                    val record = dao.findAppInfo(customAppInfo.space, customAppInfo.pkg)
                    // With no stored record, flags stay unchanged but the list is still refreshed.
                    if (record != null) {
                        // clear bit 0 and keep the clicked item in sync with the stored record
                        record.flags = record.flags and 0xfffe
                        customAppInfo.flags = record.flags
                        dao.updateAppInfo(record)
                    }
                    // The refresh is posted to the main dispatcher, not run on the background one.
                    AppDispatchers.main().launch { AppListRefresher.refresh(view, customAppInfo) }
                }
            }
            // Mode 1 makes no engine call; AppErrorHandler clears the stored bit and refreshes the
            // row.
            1 -> {
                (view.context as MainActivity).showLoading()
                AppDispatchers.background().launch { AppErrorHandler.stopError(customAppInfo, view) }
            }
            // Mode 2 shows no loading state; it either refuses with a toast or hands the run to
            // AppRunHandler.
            2 -> {
                // Bit 0 is checked first and wins over the level check. Example: flags 0x21 shows
                // the first toast; flags 0x20 (level 2) shows the second unless an ad was watched.
                if ((1 and customAppInfo.flags) != 0) {
                    Toast.makeText(AppContextHolder.applicationContext, 2131952002, Toast.LENGTH_SHORT).show()
                } else if (!WatchAdManager.hasWatchedAd() && (customAppInfo.flags and 0xf0) shr 4 >= 2) {
                    // bits 4-7 of the flags hold a level value
                    Toast.makeText(AppContextHolder.applicationContext, 2131952004, Toast.LENGTH_SHORT).show()
                } else {
                    // Reached only with bit 0 clear and either an ad watched or a level below 2.
                    AppDispatchers.background().launch { AppRunHandler.launchApp(customAppInfo, view) }
                }
            }
            // Mode 3 builds a mail about the app failing to start and opens a chooser for it on
            // the calling thread.
            3 -> {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    // EXTRA_EMAIL takes an array of addresses; the single one here comes from a
                    // string resource.
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(view.context.getString(R.string.emailAddress)))
                    putExtra(Intent.EXTRA_SUBJECT, "AppStartFeedback@DroidBox")
                }

                // The report text is built once and kept in cachedReportText for later clicks.
                var text = DeviceIdentity.cachedReportText
                if (text == null) {
                    val app = AppContextHolder.applicationContext.packageName
                    text = buildString {
                        // Blank lines leave room to type above the separator.
                        appendLine()
                        appendLine()
                        appendLine()
                        appendLine()
                        appendLine("-------------------")
                        // This line gives this app's own version from a string resource; the
                        // failing app's version goes into the mail text below.
                        appendLine("Package info: $app@${AppContextHolder.applicationContext.getString(R.string.versionName)}")
                        appendLine("Android Version: ${Build.VERSION.SDK_INT}")
                        appendLine("Brand: ${Build.BRAND}")
                        appendLine("Model: ${Build.MODEL}")
                        // is64bit describes this process, while the cpu label below describes the
                        // failing app's native library dir.
                        appendLine("Current cpu: ${if (AppContextHolder.is64bit) "64bit" else "32bit"}")
                        appendLine("Support abis: ${Build.SUPPORTED_ABIS.contentToString()}")
                        appendLine("User id: ${DeviceIdentity.getUuid()}")
                    }
                    DeviceIdentity.cachedReportText = text
                }
                val info = AppInstaller.findApplicationInfo(customAppInfo.pkg)
                val dir = info?.nativeLibraryDir
                // The match is case-sensitive. Example: a dir ending in lib/arm64 gives 64bit,
                // while one ending in lib/arm counts as 32bit.
                val isArm64 = info != null && dir != null && dir.contains("arm64", false)
                // Falls back to "Unknown" when the app info or its native library dir is missing.
                val cpu = if (info == null || dir == null) "Unknown" else if (isArm64) "64bit" else "32bit"

                // The text reads label@pkg(versionName-cpu) can't start in space [space]!, then
                // the fixed download line, then the report.
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "${customAppInfo.label}@${customAppInfo.pkg}(${customAppInfo.versionName}-$cpu) can't start in space [${customAppInfo.space}]!\nThis app can download from here->\n$text"
                )
                // SENDTO with a mailto: URI limits the chooser to mail apps.
                view.context.startActivity(Intent.createChooser(intent, view.context.getString(R.string.chooseMailClient)))
            }
            else -> {
                // Every mode other than 0 to 3 ends here.
                AppDispatchers.background().launch { AppRunHandler.handleAction(customAppInfo, view) }
            }
        }
    }
}
