/*
 * Click handler for MainActivity that vibrates according to kind: kind 0 gives a short vibration
 * only when the activity's helper rejects the clicked view's id, and any other kind always gives a
 * long vibration.
 */
package app.action;

import android.view.View;

import intrinsics.Intrinsics;
import utils.ViewUtils;

import org.mitetro.accounts.box.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    /**
     * MainActivityTask builds kind 1 for the bar's action button.
     */
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter("this$0", mainActivity);
                Intrinsics.checkNotNullParameter("v", view);
                ViewUtils viewUtils = mainActivity.helper;
                Intrinsics.checkNotNull(viewUtils);
                // Allowed ids produce no feedback at all.
                if (!viewUtils.isAllowed(view.getId())) {
                    mainActivity.vibrateShort();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("this$0", mainActivity);
                mainActivity.vibrateLong();
                return;
            }
        }
    }
}
