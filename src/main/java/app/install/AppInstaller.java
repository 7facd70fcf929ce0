/*
 * Reads the host's installed applications through the PackageManager of
 * AppContextHolder.applicationContext. Each becomes an AppInfo with its label, icon and a 64-bit
 * flag taken from its native library path.
 */
package app.install;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.lib.AppInfo;
import core.AppContextHolder;

/** The apps installed on the phone, read from the host's PackageManager. */
public final class AppInstaller {
    private AppInstaller() {
    }

    private static PackageManager packageManager() {
        Context context = AppContextHolder.applicationContext;
        // A missing application context throws UninitializedPropertyAccessException, so the
        // context has to be set before any lookup.
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        }
        return context.getPackageManager();
    }

    /** The ApplicationInfo of an installed package, or null when it is not installed. */
    public static ApplicationInfo findApplicationInfo(String packageName) {
        try {
            return packageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Every installed app with its label, icon and whether it ships 64-bit code; system apps only
     * when includeSystem is true. Blocking: call it off the main thread.
     */
    public static List<AppInfo> loadInstalledApps(boolean includeSystem) {
        PackageManager pm = packageManager();
        List<ApplicationInfo> installed = pm.getInstalledApplications(0);
        ArrayList<AppInfo> apps = new ArrayList<>(installed.size());
        for (ApplicationInfo info : installed) {
            // FLAG_SYSTEM marks preinstalled apps; with includeSystem false they are skipped,
            // updated system apps included, since those keep the flag.
            if (!includeSystem && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            // String.valueOf turns a null label into the text "null" rather than failing.
            String label = String.valueOf(pm.getApplicationLabel(info));
            apps.add(new AppInfo(info.packageName, label, pm.getApplicationIcon(info), is64Bit(info)));
        }
        return apps;
    }

    private static boolean is64Bit(ApplicationInfo info) {
        String dir = info.nativeLibraryDir;
        // Only the folder name decides: a path containing arm64 or x86_64 counts as 64-bit, and an
        // app with no native library path counts as not.
        return dir != null && (dir.contains("arm64") || dir.contains("x86_64"));
    }
}
