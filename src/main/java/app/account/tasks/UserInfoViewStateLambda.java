/*
 * Coroutine body that puts the user-info action button into a fixed state. It sets the button text
 * to what fragment.y returns for a fixed id and then disables the button. g builds a fresh
 * instance through i and runs k on it directly with the unit value.
 */
package app.account.tasks;

import android.view.View;
import android.widget.TextView;

import databinding.AppInfoBinding;
import org.mitetro.accounts.box.fragment.UserInfoFragment;

public final class UserInfoViewStateLambda extends P3.h_2 implements W3.p_2 {
    public final UserInfoFragment fragment;

    public UserInfoViewStateLambda(UserInfoFragment userInfoFragment, N3.d_2 continuation) {
        super(continuation);
        this.fragment = userInfoFragment;
    }

    @Override
    public final Object g(Object scopeObj, Object completion) {
        h4.w_2 scope = (h4.w_2) scopeObj;
        UserInfoViewStateLambda coroutine = (UserInfoViewStateLambda) i((N3.d_2) completion, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object value) {
        return new UserInfoViewStateLambda(this.fragment, continuation);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        UserInfoFragment userInfoFragment = this.fragment;
        AppInfoBinding appInfoBinding = userInfoFragment.binding;
        // Each step reads the binding again and checks both the binding and the button. A fragment
        // without a binding, or a binding without the button, turns that step into a no-op.
        if (appInfoBinding != null) {
            TextView textView = appInfoBinding.actionButton;
            if (textView != null) {
                textView.setText(userInfoFragment.y(2131952030));
            }
        }
        AppInfoBinding appInfoBinding2 = userInfoFragment.binding;
        if (appInfoBinding2 != null) {
            // setEnabled is a View method, so the same button is held as a plain View for the
            // second step.
            View view = appInfoBinding2.actionButton;
            if (view != null) {
                view.setEnabled(false);
            }
        }
        return J3.w_2.a;
    }
}
