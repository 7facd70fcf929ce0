/*
 * Handles a long press on an app cell by passing that cell's CustomAppInfo fields to a
 * three-argument callback. The kind value is stored, but both switch branches do the same thing.
 */
package app.account.tasks;

import android.view.View;

import functions.Function3;
import intrinsics.Intrinsics;
import app.lib.CustomAppInfo;

public final class AppItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Function3 longClickHandler;
    public final CustomAppInfo appInfo;

    public AppItemLongClickListener(Function3 function3, CustomAppInfo customAppInfo, int i) {
        this.kind = i;
        this.longClickHandler = function3;
        this.appInfo = customAppInfo;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0: {
                Function3 onLongClick = this.longClickHandler;
                Intrinsics.checkParameter("$onLongClick", onLongClick);
                CustomAppInfo customAppInfo = this.appInfo;
                Intrinsics.checkParameter("$customAppInfo", customAppInfo);
                // The arguments are in the order (label, space, pkg). AppLongClickFunction casts
                // the second one to Number and the others to String, so this order must not
                // change.
                onLongClick.invoke(customAppInfo.label, customAppInfo.space, customAppInfo.pkg);
                // Returning true marks the long press as consumed, so the view does not also fire
                // a click when the finger lifts.
                return true;
            }
            default: {
                Function3 onLongClick = this.longClickHandler;
                Intrinsics.checkParameter("$onLongClick", onLongClick);
                CustomAppInfo customAppInfo = this.appInfo;
                Intrinsics.checkParameter("$customAppInfo", customAppInfo);
                onLongClick.invoke(customAppInfo.label, customAppInfo.space, customAppInfo.pkg);
                return true;
            }
        }
    }
}
