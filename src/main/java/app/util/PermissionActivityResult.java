/*
 * Activity result contract that sends the user to this app's system settings page and, on return,
 * reports whether the remembered permission is now granted. createIntent must run before
 * parseResult, since it stores the permission that parseResult checks.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import i0.x_2;

import app.permission.PermissionHelper;

import X3.g_2;

public final class PermissionActivityResult extends ActivityResultContract {
    public String pendingPermission;
    public final PermissionHelper host;

    public PermissionActivityResult(PermissionHelper permissionHelper) {
        this.host = permissionHelper;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // The result code and intent are ignored; only the current permission state counts, with 0
        // being PERMISSION_GRANTED.
        boolean granted;
        Context context = ((x_2) this.host.fragment).d0();
        String str = this.pendingPermission;
        if (str == null) {
            str = "";
        }
        if (ContextCompat.checkSelfPermission(context, str) == 0) {
            granted = true;
        } else {
            granted = false;
        }
        return Boolean.valueOf(granted);
    }

    @Override
    public final Intent createIntent(Context componentActivity, Object obj) {
        String str = (String) obj;
        g_2.f("context", componentActivity);
        g_2.f("input", str);
        this.pendingPermission = str;
        // Opens the app's system settings page so the user can grant the permission
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI is the package name prefixed with package:, which the settings screen uses
        // to pick this app.
        intent.setData(Uri.parse("package:" + componentActivity.getPackageName()));
        return intent;
    }
}
