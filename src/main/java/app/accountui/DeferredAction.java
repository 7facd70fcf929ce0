/*
 * Callback passed to saveAppInfo by ActionClickListener (kind 0) and LoadInstalledStateCoroutine
 * (kind 1). With kind 0, b() rebinds the whole AppInfoView. With any other kind, it passes a
 * LabelUpdateCoroutine to h4.x_2.q.
 */
package app.accountui;

import app.install.AppDispatchers;
import app.lib.CustomAppInfo;

public final class DeferredAction implements W3.a_2 {
    public final int kind;
    public final AppInfoView fragment;
    public final CustomAppInfo appInfo;

    public DeferredAction(AppInfoView fragment, CustomAppInfo customAppInfoVar, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.appInfo = customAppInfoVar;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                AppInfoView fragment = this.fragment;
                X3.g_2.f("this$0", fragment);
                CustomAppInfo customAppInfoVar = this.appInfo;
                X3.g_2.f("$customAppInfo", customAppInfoVar);
                fragment.bindAppInfo(customAppInfoVar);
                return J3.w_2.a;
            default:
                // The main dispatcher is used because LabelUpdateCoroutine writes to Android
                // views.
                h4.w_2 coroutineScopeMain = AppDispatchers.main();
                AppInfoView fragment2 = this.fragment;
                h4.x_2.q(coroutineScopeMain, null, new LabelUpdateCoroutine(null, this.appInfo, fragment2), 3);
                return J3.w_2.a;
        }
    }
}
