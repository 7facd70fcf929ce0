package app.account.tasks;

import android.view.View;

import functions.Coroutine;
import intrinsics.Intrinsics;
import app.lib.CustomAppInfo;

/**
 * Click listener for one app row; it forwards the item's space and package to the click handler.
 */
public final class AppItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Coroutine clickHandler;
    public final CustomAppInfo appInfo;

    public AppItemClickListener(Coroutine coroutine, CustomAppInfo customAppInfo, int i) {
        this.kind = i;
        this.clickHandler = coroutine;
        this.appInfo = customAppInfo;
    }

    @Override
    public final void onClick(View v) {
        // Every kind takes the same path and passes (space, pkg).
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
