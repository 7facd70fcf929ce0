/*
 * Click handler for an AppInfoView. Kind 0 hands a new AppListLoader to h4.x_2.q together with the
 * io dispatcher; any other kind hides loadingView.
 */
package app.accountui;

import android.view.View;

import app.databinding.AppInfoBinding;
import app.install.AppDispatchers;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final AppInfoView fragment;

    public DetailClickListener(AppInfoView fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppInfoView fragment = this.fragment;
                X3.g_2.f("this$0", fragment);
                h4.x_2.q(AppDispatchers.io(), null, new AppListLoader(fragment, null), 3);
                return;
            default:
                AppInfoView fragment2 = this.fragment;
                X3.g_2.f("this$0", fragment2);
                AppInfoBinding appInfoBinding = fragment2.binding;
                View loadingView;
                if (appInfoBinding != null && (loadingView = appInfoBinding.loadingView) != null) {
                    // 8 is View.GONE. ShowListCoroutine later sets this same view back to
                    // View.VISIBLE (0).
                    loadingView.setVisibility(8);
                }
        }
        return;
    }
}
