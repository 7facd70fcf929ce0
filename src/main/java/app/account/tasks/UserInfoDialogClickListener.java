package app.account.tasks;

import android.content.DialogInterface;

import app.concurrent.CoroutineScopes;
import org.mitetro.accounts.box.fragment.UserInfoFragment;

/**
 * Buttons of the UserInfoFragment confirm dialog. Type 0 launches a sign-out on the IO
 * scope, then dismisses. Any other type only dismisses. Both paths clear fragment.dialog so a
 * dismissed dialog is not kept.
 */
public final class UserInfoDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final UserInfoFragment fragment;

    public UserInfoDialogClickListener(UserInfoFragment userInfoFragment, int i) {
        this.type = i;
        this.fragment = userInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.type) {
            case 0:
                UserInfoFragment userInfoFragment = this.fragment;
                X3.g_2.f("this$0", userInfoFragment);
                h4.x_2.q(CoroutineScopes.io(), null, new SignOutCoroutine(userInfoFragment, null), 3);
                android.content.DialogInterface shownDialog = userInfoFragment.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                userInfoFragment.dialog = null;
                break;
            default:
                UserInfoFragment userInfoFragment2 = this.fragment;
                X3.g_2.f("this$0", userInfoFragment2);
                android.content.DialogInterface shownDialog2 = userInfoFragment2.dialog;
                if (shownDialog2 != null) {
                    shownDialog2.dismiss();
                }
                userInfoFragment2.dialog = null;
                break;
        }
    }
}
