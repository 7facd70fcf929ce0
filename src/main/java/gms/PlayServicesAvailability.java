/*
 * Checks the installed Google Play services package through the PackageManager and reports a
 * status code; the shared instance holds no state.
 */
package gms;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether Google Play services can be used: 0 when the services package is installed, enabled
 * and at least minVersion; 1 when missing, 2 when too old, 3 when disabled (the status codes of
 * GoogleApiAvailability).
 */
public final class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();
    public static final String PACKAGE = "com.google.android.gms";

    public final int isAvailable(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // Checked before the version, so a disabled package reports 3 even when it is also too
        // old; a null applicationInfo skips this test.
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        // Compared as a long: a version one below minVersion gives 2, and a version equal to it
        // gives 0.
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
