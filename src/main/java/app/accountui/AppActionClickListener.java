/*
 * Handles a click for one CustomAppInfo by calling either prepareSpace or startPackage on
 * AppViewModelHelper. Which one runs depends on kind, and the constructor's argument order sets
 * kind: (VmHelperDelegate, CustomAppInfo) gives 1 and the reverse order gives 0.
 */
package app.accountui;

import android.view.View;

import app.action.VmHelperDelegate;
import app.adwatch.AppViewModelHelper;
import app.lib.CustomAppInfo;

public final class AppActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AppViewModelHelper vmHelper;
    public final CustomAppInfo appInfo;

    public AppActionClickListener(VmHelperDelegate vmHelperVar, CustomAppInfo customAppInfoVar) {
        this.kind = 1;
        this.vmHelper = vmHelperVar;
        this.appInfo = customAppInfoVar;
    }

    public AppActionClickListener(CustomAppInfo customAppInfoVar, VmHelperDelegate vmHelperVar) {
        this.kind = 0;
        this.appInfo = customAppInfoVar;
        this.vmHelper = vmHelperVar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomAppInfo customAppInfoVar = this.appInfo;
                X3.g_2.f("$customAppInfo", customAppInfoVar);
                AppViewModelHelper vmHelperVar = this.vmHelper;
                X3.g_2.f("$vmHelper", vmHelperVar);
                // The flag is 64, plus 1 when the app is disabled. Example: enabled gives 0 | 64 =
                // 64, and disabled gives 1 | 64 = 65.
                vmHelperVar.prepareSpace(customAppInfoVar.space, (customAppInfoVar.enabled ? 0 : 1) | 64, customAppInfoVar.pkg);
                return;
            default:
                AppViewModelHelper vmHelperVar2 = this.vmHelper;
                X3.g_2.f("$vmHelper", vmHelperVar2);
                CustomAppInfo customAppInfoVar2 = this.appInfo;
                X3.g_2.f("$customAppInfo", customAppInfoVar2);
                // The constructors only ever set 0 or 1, so this branch runs only for kind 1.
                vmHelperVar2.startPackage(customAppInfoVar2.pkg, customAppInfoVar2.space);
        }
    }
}
