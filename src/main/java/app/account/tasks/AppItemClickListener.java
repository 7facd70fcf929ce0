/*
 * Handles a tap on an app cell by forwarding that cell's app data to a callback. One constructor
 * stores a two-argument Coroutine and a CustomAppInfo, and the other stores a one-argument
 * listener and an AppInfo; each constructor sets the other pair to null. onClick chooses its path
 * by whether listener is set.
 */
package app.account.tasks;

import android.view.View;

import functions.Coroutine;
import intrinsics.Intrinsics;
import app.lib.AppInfo;
import app.lib.CustomAppInfo;

public final class AppItemClickListener implements View.OnClickListener {
    /**
     * On the listener path, kind 1 sends the package and any other value sends the whole AppInfo.
     * On the Coroutine path kind does not change the result.
     */
    public final int kind;
    public final Coroutine clickHandler;
    public final CustomAppInfo appInfo;
    // Installed-app cells (TypedAppListAdapter types 0 and 1) pass the app itself (kind 0) or its
    // package (kind 1) to a one-argument listener.
    public final W3.l_2 listener;
    public final AppInfo installedApp;

    /**
     * Coroutine path: listener stays null, so onClick goes on to the switch below.
     */
    public AppItemClickListener(Coroutine coroutine, CustomAppInfo customAppInfo, int i) {
        this.kind = i;
        this.clickHandler = coroutine;
        this.appInfo = customAppInfo;
        this.listener = null;
        this.installedApp = null;
    }

    /**
     * Listener path: clickHandler and appInfo stay null, so onClick must return before it reaches
     * the switch.
     */
    public AppItemClickListener(W3.l_2 listener, AppInfo appInfo, int i) {
        this.kind = i;
        this.clickHandler = null;
        this.appInfo = null;
        this.listener = listener;
        this.installedApp = appInfo;
    }

    @Override
    public final void onClick(View v) {
        // A set listener always takes priority and returns early, because the Coroutine fields are
        // null on this path.
        if (this.listener != null) {
            // For example, kind 1 sends installedApp.pkg and kind 0 sends installedApp itself.
            this.listener.h(this.kind == 1 ? this.installedApp.pkg : this.installedApp);
            return;
        }
        // Every kind of app cell takes the same path and passes (space, pkg).
        switch (this.kind) {
            case 0: {
                Coroutine onClick = this.clickHandler;
                Intrinsics.checkParameter("$onClick", onClick);
                CustomAppInfo customAppInfo = this.appInfo;
                Intrinsics.checkParameter("$customAppInfo", customAppInfo);
                onClick.invoke(customAppInfo.space, customAppInfo.pkg);
                return;
            }
            default: {
                Coroutine onClick = this.clickHandler;
                Intrinsics.checkParameter("$onClick", onClick);
                CustomAppInfo customAppInfo = this.appInfo;
                Intrinsics.checkParameter("$customAppInfo", customAppInfo);
                onClick.invoke(customAppInfo.space, customAppInfo.pkg);
                return;
            }
        }
    }
}
