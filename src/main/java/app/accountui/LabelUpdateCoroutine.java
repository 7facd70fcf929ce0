/*
 * Refreshes an AppInfoView's label text and enable switch from a CustomAppInfo. g makes a copy
 * through i with the given continuation and runs k on it, and k does the view work. DeferredAction
 * starts this for any kind other than 0.
 */
package app.accountui;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.databinding.AppInfoBinding;
import app.lib.CustomAppInfo;

public final class LabelUpdateCoroutine extends P3.h_2 implements W3.p_2 {
    public final AppInfoView fragment;
    public final CustomAppInfo appInfo;

    public LabelUpdateCoroutine(N3.d_2 continuation, CustomAppInfo customAppInfoVar, AppInfoView fragment) {
        super(continuation);
        this.fragment = fragment;
        this.appInfo = customAppInfoVar;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g passes its two arguments to i in reverse order: obj2 becomes the continuation and obj
        // becomes the second argument.
        return ((LabelUpdateCoroutine) i((N3.d_2) obj2, (h4.w_2) obj)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        AppInfoView fragment = this.fragment;
        CustomAppInfo customAppInfoVar = this.appInfo;
        return new LabelUpdateCoroutine(continuation, customAppInfoVar, fragment);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        AppInfoBinding appInfoBinding = this.fragment.binding;
        TextView textView;
        if (appInfoBinding != null && (textView = appInfoBinding.labelView) != null) {
            CustomAppInfo customAppInfoVar = this.appInfo;
            // When enabled, the label shows one fixed string. When disabled, it shows a different
            // string with the app's label filled in.
            textView.setText(customAppInfoVar.enabled ? textView.getContext().getString(2131951967) : textView.getContext().getString(2131951966, customAppInfoVar.label));
            AppInfoBinding appInfoBinding2 = this.fragment.binding;
            SwitchCompat switchCompat;
            // This check sits inside the labelView branch, so if the label is missing the switch
            // is left unchanged even when it is bound.
            if (appInfoBinding2 != null && (switchCompat = (MaterialSwitch) appInfoBinding2.enableSwitch) != null) {
                switchCompat.setChecked(customAppInfoVar.enabled);
            }
        }
        return J3.w_2.a;
    }
}
