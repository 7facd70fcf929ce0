/*
 * The constructor picks the kind: view-first gives 0 for the icon pick, app-first gives 1 for the
 * enable result, and h branches on it. Kind 0 saves the picked app's icon and shows it. Kind 1
 * flips enabled on a result of 1, saves through vmHelper with a DeferredAction, and redraws the
 * switch in every case.
 */
package app.accountui;

import android.content.pm.PackageManager;

import app.lib.CustomAppInfo;

/**
 * kind 0 (view, app): an installed app picked in the icon grid (its package name) gives the row its
 * icon; kind 1 (app, view, vmHelper): the result of the enable/disable request (1 = done), which saves
 * the row with the new flag.
 */
public final class AppInfoCallback implements W3.l_2 {
    public final int kind;
    public final AppInfoView view;
    public final CustomAppInfo appInfo;
    public final app.adwatch.AppViewModelHelper vmHelper;

    public AppInfoCallback(AppInfoView view, CustomAppInfo appInfo) {
        this.kind = 0;
        this.view = view;
        this.appInfo = appInfo;
        // Only kind 1 reads vmHelper, so it stays null here.
        this.vmHelper = null;
    }

    public AppInfoCallback(CustomAppInfo appInfo, AppInfoView view, app.adwatch.AppViewModelHelper vmHelper) {
        this.kind = 1;
        this.view = view;
        this.appInfo = appInfo;
        this.vmHelper = vmHelper;
    }

    @Override
    public Object h(Object value) {
        if (kind == 0) {
            // the icon grid's cell hands over the installed app itself
            String pkg = value instanceof app.lib.AppInfo ? ((app.lib.AppInfo) value).pkg : String.valueOf(value);
            try {
                PackageManager pm = view.getContext().getPackageManager();
                // saveDrawableIcon runs first; a null path leaves both customIcon and the shown
                // image unchanged.
                String path = appInfo.saveDrawableIcon(pm.getApplicationIcon(pkg));
                if (path != null) {
                    appInfo.customIcon = path;
                    if (view.binding != null) {
                        view.binding.settingsAppImageAliasIcon.setImageDrawable(pm.getApplicationIcon(pkg));
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // the picked app is gone: the icon stays
            }
        } else {
            // The value must be an Integer or the cast throws; any result other than 1 leaves
            // enabled as it was.
            if (((Integer) value) == 1) {
                appInfo.enabled = !appInfo.enabled;
                vmHelper.saveAppInfo(appInfo, new DeferredAction(view, appInfo, 1));
            }
            // Runs for every result, so the switch is reset to appInfo.enabled even when nothing
            // changed.
            view.updateAppState(appInfo);
        }
        return J3.w_2.a;
    }
}
