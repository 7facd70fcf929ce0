/*
 * Activity result callback that routes a permission outcome to the granted or denied callback
 * stored on PermissionHelper. kind selects how the result is read. Kind 1 reads a map of one
 * Boolean per permission; kinds 0, 2 and any other value read a single Boolean. All kinds except 1
 * take and clear both stored callbacks before running one, so each stored pair runs at most once.
 */
package app.util;

import app.permission.PermissionHelper;

import X3.g_2;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ResultHandler implements ActivityResultCallback {
    public final int kind;
    public final PermissionHelper host;

    public ResultHandler(PermissionHelper permissionHelper, int n) {
        this.kind = n;
        this.host = permissionHelper;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast requires a Boolean result; a null result would fail at booleanValue.
                Boolean bool = (Boolean) obj;
                PermissionHelper permissionHelper = this.host;
                g_2.f("this$0", permissionHelper);
                W3.a_2 completion = (W3.a_2) permissionHelper.grantedCallback;
                W3.a_2 completion2 = (W3.a_2) permissionHelper.deniedCallback;
                // Clearing before invoking means a callback that starts another request keeps the
                // callbacks that request registers.
                permissionHelper.grantedCallback = null;
                permissionHelper.deniedCallback = null;
                // Only one of the two runs: granted on true, denied on false. If that callback is
                // missing, nothing runs.
                if (bool.booleanValue()) {
                    if (completion != null) {
                        completion.b();
                        return;
                    }
                    return;
                } else if (completion2 != null) {
                    completion2.b();
                    return;
                } else {
                    return;
                }
            case 1:
                // Keys are permissions and values their results. This branch leaves both callbacks
                // on the host after running one.
                Map map = (Map) obj;
                PermissionHelper permissionHelper2 = this.host;
                g_2.f("this$0", permissionHelper2);
                // Any refused permission counts as not granted
                if (map.values().contains(Boolean.FALSE)) {
                    W3.a_2 completion3 = (W3.a_2) permissionHelper2.deniedCallback;
                    if (completion3 != null) {
                        completion3.b();
                        return;
                    }
                    return;
                }
                // An empty map contains no FALSE, so it reaches the granted callback. Example: {A:
                // true, B: false} runs denied; {A: true, B: true} runs granted.
                W3.a_2 completion4 = (W3.a_2) permissionHelper2.grantedCallback;
                if (completion4 != null) {
                    completion4.b();
                    return;
                }
                return;
            case 2:
                // Same handling as kind 0, including clearing both callbacks before running one.
                Boolean bool2 = (Boolean) obj;
                PermissionHelper permissionHelper3 = this.host;
                g_2.f("this$0", permissionHelper3);
                W3.a_2 completion5 = (W3.a_2) permissionHelper3.grantedCallback;
                W3.a_2 completion6 = (W3.a_2) permissionHelper3.deniedCallback;
                permissionHelper3.grantedCallback = null;
                permissionHelper3.deniedCallback = null;
                if (bool2.booleanValue()) {
                    if (completion5 != null) {
                        completion5.b();
                        return;
                    }
                    return;
                } else if (completion6 != null) {
                    completion6.b();
                    return;
                } else {
                    return;
                }
            default:
                // Any kind other than 0, 1 or 2 also gets the single-Boolean handling.
                Boolean bool3 = (Boolean) obj;
                PermissionHelper permissionHelper4 = this.host;
                g_2.f("this$0", permissionHelper4);
                W3.a_2 completion7 = (W3.a_2) permissionHelper4.grantedCallback;
                W3.a_2 completion8 = (W3.a_2) permissionHelper4.deniedCallback;
                permissionHelper4.grantedCallback = null;
                permissionHelper4.deniedCallback = null;
                if (bool3.booleanValue()) {
                    if (completion7 != null) {
                        completion7.b();
                        return;
                    }
                    return;
                } else if (completion8 != null) {
                    completion8.b();
                    return;
                } else {
                    return;
                }
        }
    }
}
