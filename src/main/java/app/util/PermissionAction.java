package app.util;

import app.permission.FeedbackBottomSheetBinding;

import X3.g_2;

import J3.w_2;

import app.account.tasks.DeniedAction;
import app.account.tasks.GrantedAction;
import app.action.SwitchCallback;

/**
 * Deferred permission request: nothing is asked for until b runs. b always returns the same w_2.a
 * value.
 */
public final class PermissionAction implements W3.a_2 {
    public final int kind;
    public final FeedbackBottomSheetBinding host;
    public final W3.a_2 granted;
    public final Object payload;
    public final W3.a_2 unGranted;

    /**
     * Kind 1 always requests READ_PHONE_STATE; switchCallback is used as the UI hook and must
     * implement l_2, or b throws.
     */
    public PermissionAction(FeedbackBottomSheetBinding feedbackBottomSheetBinding, GrantedAction grantedAction, SwitchCallback switchCallback, DeniedAction deniedAction) {
        this.kind = 1;
        this.host = feedbackBottomSheetBinding;
        this.granted = grantedAction;
        this.payload = switchCallback;
        this.unGranted = deniedAction;
    }

    /**
     * Kind 0 requests the permission named by str with the given callbacks.
     */
    public PermissionAction(FeedbackBottomSheetBinding feedbackBottomSheetBinding, String str, W3.a_2 completion, W3.a_2 completion2) {
        this.kind = 0;
        this.host = feedbackBottomSheetBinding;
        this.payload = str;
        this.granted = completion;
        this.unGranted = completion2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                FeedbackBottomSheetBinding feedbackBottomSheetBinding = this.host;
                g_2.f("this$0", feedbackBottomSheetBinding);
                String str = (String) this.payload;
                g_2.f("$perm", str);
                W3.a_2 completion = this.granted;
                g_2.f("$granted", completion);
                W3.a_2 completion2 = this.unGranted;
                g_2.f("$unGranted", completion2);
                feedbackBottomSheetBinding.requestPermission(str, completion, completion2);
                break;
            default:
                FeedbackBottomSheetBinding feedbackBottomSheetBinding2 = this.host;
                g_2.f("this$0", feedbackBottomSheetBinding2);
                W3.a_2 completion3 = this.granted;
                g_2.f("$granted", completion3);
                W3.l_2 showUi = (W3.l_2) this.payload;
                g_2.f("$showUi", showUi);
                W3.a_2 completion4 = this.unGranted;
                g_2.f("$unGranted", completion4);
                feedbackBottomSheetBinding2.requestPermissionWithUi("android.permission.READ_PHONE_STATE", completion3, showUi, completion4);
                break;
        }
        return w_2.a;
    }
}
