/*
 * Runs one of four actions for a single app, chosen by kind, against a shared AppViewModelHelper,
 * CustomAppInfo and AppInfoView. Kind 0 asks vmHelper to pick an icon and lets IconChangeHandler
 * apply it. Kind 1 copies the edited name into customLabel and saves. Kind 2 locks the enable
 * switch and calls startInstall. Any other kind calls forceStop. The two three-argument
 * constructors fix kind by their parameter order, while the four-argument one takes kind
 * explicitly.
 */
package app.accountui;

import android.text.Editable;
import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

import app.account.tasks.AppDetailCallback;
import app.action.VmHelperDelegate;
import app.adwatch.AppViewModelHelper;
import app.databinding.AppInfoBinding;
import app.lib.CustomAppInfo;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2, or any other value for the default branch; it is
     * fixed at construction.
     */
    public final int kind;
    public final AppInfoView fragment;
    public final AppViewModelHelper vmHelper;
    public final CustomAppInfo appInfo;

    /**
     * This is the only constructor that accepts any kind, so it is the only way to reach case 0 or
     * the default branch.
     */
    public ActionClickListener(VmHelperDelegate vmHelperVar, CustomAppInfo customAppInfoVar, AppInfoView fragment, int kind) {
        this.kind = kind;
        this.vmHelper = vmHelperVar;
        this.appInfo = customAppInfoVar;
        this.fragment = fragment;
    }

    /**
     * Always kind 1: copy the name field into customLabel, then save.
     */
    public ActionClickListener(AppInfoView fragment, VmHelperDelegate vmHelperVar, CustomAppInfo customAppInfoVar) {
        this.kind = 1;
        this.fragment = fragment;
        this.vmHelper = vmHelperVar;
        this.appInfo = customAppInfoVar;
    }

    /**
     * Putting CustomAppInfo before VmHelperDelegate gives kind 2; swapping those two arguments
     * gives kind 1 instead.
     */
    public ActionClickListener(AppInfoView fragment, CustomAppInfo customAppInfoVar, VmHelperDelegate vmHelperVar) {
        this.kind = 2;
        this.fragment = fragment;
        this.appInfo = customAppInfoVar;
        this.vmHelper = vmHelperVar;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                AppViewModelHelper vmHelperVar = this.vmHelper;
                X3.g_2.f("$vmHelper", vmHelperVar);
                CustomAppInfo customAppInfoVar = this.appInfo;
                X3.g_2.f("$customAppInfo", customAppInfoVar);
                AppInfoView fragment = this.fragment;
                X3.g_2.f("this$0", fragment);
                // The icon is not changed here; IconChangeHandler later uses the picked file path
                // to update this same appInfo and fragment.
                vmHelperVar.pickIcon(new IconChangeHandler(customAppInfoVar, fragment));
                return;
            case 1:
                AppInfoView fragment2 = this.fragment;
                X3.g_2.f("this$0", fragment2);
                AppViewModelHelper vmHelperVar2 = this.vmHelper;
                X3.g_2.f("$vmHelper", vmHelperVar2);
                CustomAppInfo customAppInfoVar2 = this.appInfo;
                X3.g_2.f("$customAppInfo", customAppInfoVar2);
                // Skipped when the binding or name field is gone or the text is empty after
                // trimming; customLabel then keeps its old value. The save below runs in every case,
                // and DeferredAction kind 0 rebinds the fragment afterwards.
                AppInfoBinding appInfoBinding = fragment2.binding;
                if (appInfoBinding != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) appInfoBinding.nameInput;
                    if (textInputEditText != null) {
                        Editable editableText = textInputEditText.getText();
                        if (editableText != null && StringsKt.trim(editableText).length() > 0) {
                            // Example: an input of "  Bob " is stored as "Bob", with the
                            // surrounding spaces removed.
                            String str = StringsKt.trim(editableText).toString();
                            if (str.length() == 0) {
                                str = customAppInfoVar2.label;
                            }
                            X3.g_2.f("<set-?>", str);
                            customAppInfoVar2.customLabel = str;
                        }
                    }
                }
                vmHelperVar2.saveAppInfo(customAppInfoVar2, new DeferredAction(fragment2, customAppInfoVar2, 0));
                return;
            case 2:
                AppInfoView fragment3 = this.fragment;
                X3.g_2.f("this$0", fragment3);
                CustomAppInfo customAppInfoVar3 = this.appInfo;
                X3.g_2.f("$customAppInfo", customAppInfoVar3);
                AppViewModelHelper vmHelperVar3 = this.vmHelper;
                X3.g_2.f("$vmHelper", vmHelperVar3);
                AppInfoBinding appInfoBinding2 = fragment3.binding;
                MaterialSwitch materialSwitch;
                // The switch is turned off for input before the request goes out, and nothing in
                // this branch turns it back on.
                if (appInfoBinding2 != null && (materialSwitch = (MaterialSwitch) appInfoBinding2.enableSwitch) != null) {
                    materialSwitch.setEnabled(false);
                }
                // The current enabled state is sent as an int: true gives 1 and false gives 0.
                int i = customAppInfoVar3.enabled ? 1 : 0;
                // AppInfoCallback receives all three shared objects, so whatever startInstall
                // reports can update both the data and the screen.
                AppInfoCallback appInfoCallback = new AppInfoCallback(customAppInfoVar3, fragment3, vmHelperVar3);
                // The arguments go in this order: space, pkg, the constant true, then the 0/1
                // flag.
                vmHelperVar3.startInstall(customAppInfoVar3.space, customAppInfoVar3.pkg, true, i, appInfoCallback);
                return;
            default:
                AppViewModelHelper vmHelperVar4 = this.vmHelper;
                X3.g_2.f("$vmHelper", vmHelperVar4);
                CustomAppInfo customAppInfoVar4 = this.appInfo;
                X3.g_2.f("$customAppInfo", customAppInfoVar4);
                AppInfoView fragment4 = this.fragment;
                X3.g_2.f("this$0", fragment4);
                // Default: forceStop gets the label, with AppDetailCallback kind 2 bound to
                // this fragment.
                String str = customAppInfoVar4.label;
                // The callback holds only the fragment and not appInfo, so it can act on the
                // screen but has no direct reference to this app's data.
                AppDetailCallback detailCallback = new AppDetailCallback(2, fragment4);
                vmHelperVar4.forceStop(customAppInfoVar4.space, customAppInfoVar4.pkg, str, detailCallback);
        }
    }
}
