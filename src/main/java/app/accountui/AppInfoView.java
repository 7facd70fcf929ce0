/*
 * Fills the dialog's views from a CustomAppInfo: bindAppInfo draws the text fields and then the
 * switch, and AppInfoCallback and AppListRefresher call in after each change. Every method returns
 * without effect while binding is still null.
 */
package app.accountui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.AppInfoBinding;
import app.lib.CustomAppInfo;

/** The content of the app settings dialog: shows one app row of a space and its states. */
public final class AppInfoView extends FrameLayout {
    public AppInfoBinding binding;
    public recycler.DiffListAdapter iconAdapter;

    public AppInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Name, package and the custom name being edited. */
    public final void showAppInfo(CustomAppInfo appInfo) {
        if (binding == null) return;
        binding.labelView.setText(appInfo.label);
        binding.packageView.setText(appInfo.pkg);
        // Example: customLabel "" with label "Mail" puts "Mail" in the field; customLabel "Work"
        // puts "Work".
        binding.nameInput.setText(appInfo.customLabel.isEmpty() ? appInfo.label : appInfo.customLabel);
    }

    public final void bindAppInfo(CustomAppInfo appInfo) {
        showAppInfo(appInfo);
        updateAppState(appInfo);
    }

    /** Enabled in its space. */
    public final void updateAppState(CustomAppInfo appInfo) {
        if (binding == null) return;
        binding.enableSwitch.setChecked(appInfo.enabled);
        // The switch is enabled again on each redraw, whatever state it was left in.
        binding.enableSwitch.setEnabled(true);
    }

    /** Whether the app runs in its space (force stop is offered only then). */
    public static void bindAppRunning(AppInfoView view, boolean running) {
        if (view.binding == null) return;
        // INVISIBLE keeps the icon's space in the layout, so the row does not shift when it hides.
        view.binding.runningIcon.setVisibility(running ? View.VISIBLE : View.INVISIBLE);
        view.binding.iconFrame.setEnabled(running);
    }
}
