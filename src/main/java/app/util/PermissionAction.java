/*
 * Deferred permission request run through b(). Kind 0 asks PermissionHelper for a caller-named
 * permission with granted and denied callbacks. Kind 1 asks for READ_PHONE_STATE through the
 * variant that also takes a UI callback. The chosen constructor sets kind and what payload holds,
 * and b() casts payload back to match.
 */
package app.util;

import app.permission.PermissionHelper;

import X3.g_2;

import J3.w_2;

import app.account.tasks.DeniedAction;
import app.account.tasks.GrantedAction;
import app.action.SwitchCallback;

public final class PermissionAction implements W3.a_2 {
    public final int kind;
    public final PermissionHelper host;
    public final W3.a_2 granted;
    /**
     * Holds a permission name string for kind 0, and a callback cast to W3.l_2 for kind 1.
     */
    public final Object payload;
    public final W3.a_2 unGranted;

    /**
     * Kind 1: the SwitchCallback stored in payload must also be a W3.l_2, because b() casts it to
     * that type.
     */
    public PermissionAction(PermissionHelper permissionHelper, GrantedAction grantedAction, SwitchCallback switchCallback, DeniedAction deniedAction) {
        this.kind = 1;
        this.host = permissionHelper;
        this.granted = grantedAction;
        this.payload = switchCallback;
        this.unGranted = deniedAction;
    }

    public PermissionAction(PermissionHelper permissionHelper, String str, W3.a_2 completion, W3.a_2 completion2) {
        this.kind = 0;
        this.host = permissionHelper;
        this.payload = str;
        this.granted = completion;
        this.unGranted = completion2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                PermissionHelper permissionHelper = this.host;
                g_2.f("this$0", permissionHelper);
                String str = (String) this.payload;
                g_2.f("$perm", str);
                W3.a_2 completion = this.granted;
                g_2.f("$granted", completion);
                W3.a_2 completion2 = this.unGranted;
                g_2.f("$unGranted", completion2);
                permissionHelper.requestPermission(str, completion, completion2);
                break;
            default:
                PermissionHelper permissionHelper2 = this.host;
                g_2.f("this$0", permissionHelper2);
                W3.a_2 completion3 = this.granted;
                g_2.f("$granted", completion3);
                W3.l_2 showUi = (W3.l_2) this.payload;
                g_2.f("$showUi", showUi);
                W3.a_2 completion4 = this.unGranted;
                g_2.f("$unGranted", completion4);
                // Kind 1 always requests this one permission; no name is stored for it.
                permissionHelper2.requestPermissionWithUi("android.permission.READ_PHONE_STATE", completion3, showUi, completion4);
                break;
        }
        // Both kinds return the same w_2.a value after issuing the request.
        return w_2.a;
    }
}
