/*
 * Holds a CustomAppInfo, an AppViewModelHelper and an AppInfoView. g copies them through i with a
 * continuation and runs k. k saves the CustomAppInfo only when its enabled flag disagrees with
 * what the bridge reports. It then hands a RunningStateLoader, wired to an AppListObserverCallback
 * of kind 5 for the fragment, to h4.x_2.q.
 */
package app.accountui;

import android.os.BaseBundle;
import android.os.Bundle;

import app.action.AppListObserverCallback;
import app.adwatch.AppViewModelHelper;
import app.adwatch.RunningStateLoader;
import app.adwatch.SpaceSyncHelper;
import app.bridge.ManagerHolder;
import bridge.PackageManagerBridge;
import app.install.AppDispatchers;
import app.lib.CustomAppInfo;
import app.manager.ManagerFactory;

/**
 * Asks PackageManagerBridge call 26 with (pkg, space, 0) for the install state, syncs enabled with
 * it, then starts RunningStateLoader on the io dispatcher.
 */
public final class LoadInstalledStateCoroutine extends P3.h_2 implements W3.p_2 {
    public final AppInfoView fragment;
    public final AppViewModelHelper vmHelper;
    public final CustomAppInfo appInfo;

    public LoadInstalledStateCoroutine(CustomAppInfo customAppInfoVar, AppViewModelHelper vmHelperVar, AppInfoView fragment, N3.d_2 continuation) {
        super(continuation);
        this.appInfo = customAppInfoVar;
        this.vmHelper = vmHelperVar;
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadInstalledStateCoroutine) i((N3.d_2) obj2, (h4.w_2) obj)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        CustomAppInfo customAppInfoVar = this.appInfo;
        AppViewModelHelper vmHelperVar = this.vmHelper;
        AppInfoView fragment = this.fragment;
        return new LoadInstalledStateCoroutine(customAppInfoVar, vmHelperVar, fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        CustomAppInfo customAppInfoVar = this.appInfo;
        ManagerFactory managerFactory = ManagerHolder.factory;
        PackageManagerBridge packageManagerBridgeInstance = PackageManagerBridge.get();
        Object[] objArr = new Object[3];
        objArr[0] = customAppInfoVar.pkg;
        objArr[1] = customAppInfoVar.space;
        objArr[2] = 0;
        // If the query returns null, the sync below is skipped, but the h4.x_2.q call further down
        // still runs.
        BaseBundle baseBundle = (Bundle) packageManagerBridgeInstance.query(26, objArr);
        // Keep the stored flag in line with the reported "installed_mode"
        if (baseBundle != null) {
            // A missing key reads as true. Example: if enabled is false and the bundle lacks
            // installed_mode, z is true, so enabled becomes true and is saved.
            boolean z = baseBundle.getBoolean("installed_mode", true);
            if (customAppInfoVar.enabled != z) {
                customAppInfoVar.enabled = z;
                AppViewModelHelper vmHelperVar = this.vmHelper;
                // DeferredAction kind 1 refreshes only the label and switch; it does not do the
                // full rebind that kind 0 does.
                vmHelperVar.saveAppInfo(customAppInfoVar, new DeferredAction(this.fragment, customAppInfoVar, 1));
            }
        }
        AppInfoView fragment = this.fragment;
        SpaceSyncHelper spaceSyncHelperVar = SpaceSyncHelper.instance;
        AppListObserverCallback appListObserverCallback = new AppListObserverCallback(5, fragment);
        String str = customAppInfoVar.pkg;
        X3.g_2.f("pkg", str);
        // This runs whether or not the enabled flag changed above.
        h4.x_2.q(AppDispatchers.io(), null, new RunningStateLoader(customAppInfoVar.space, str, appListObserverCallback, null), 3);
        return J3.w_2.a;
    }
}
