/*
 * A callback class for LoginFragment whose kind field selects one of two handlers. Kind 0 decodes
 * the data of a 200 ApiResponse as CheckNewResult using the fragment's lazyHelper. When the result
 * marks a new user, it hands ShowErrorViewAction over with the fragment owner. Any other kind
 * receives a View and dismisses the fragment's dialog when that view has one particular id.
 */
package app.account.tasks;

import android.view.View;

import accounts.network.model.ApiResponse;
import accounts.network.model.CheckNewResult;
import org.mitetro.accounts.box.fragment.LoginFragment;

public final class LoginFragmentClickHandler implements W3.l_2 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentClickHandler(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
    }

    @Override
    public final Object h(Object value) {
        // kind picks the behaviour: 0 handles an ApiResponse, and any other value treats the
        // input as a View.
        switch (this.kind) {
            case 0: {
                ApiResponse apiResponse = (ApiResponse) value;
                LoginFragment loginFragment = this.fragment;
                X3.g_2.f("this$0", loginFragment);
                // A null response, any code other than 200, or null data all end quietly with no
                // action.
                if (apiResponse != null && apiResponse.code == 200) {
                    kotlinx.serialization.json.JsonElement data = apiResponse.data;
                    if (data != null) {
                        v4.LazyValue json = loginFragment.lazyHelper;
                        // Calling getClass on a null lazyHelper throws NullPointerException, so
                        // decoding never starts without it.
                        json.getClass();
                        // A decoded result with isNewUser false, or a null owner, also ends
                        // without any action.
                        if (((CheckNewResult) json.a(CheckNewResult.Companion.serializer(), data)).isNewUser) {
                            i0.X_2 owner = loginFragment.getSafeContext();
                            if (owner != null) {
                                h4.x_2.q(androidx.lifecycle.c0_2.h(owner), null, new ShowErrorViewAction(loginFragment, null), 3);
                            }
                        }
                    }
                }
                return J3.w_2.a;
            }
            default: {
                View view = (View) value;
                LoginFragment loginFragment2 = this.fragment;
                X3.g_2.f("this$0", loginFragment2);
                // A null view or a view with any other id leaves the dialog alone, and a missing
                // dialog is skipped.
                if (view != null && view.getId() == 2131296632) {
                    android.content.DialogInterface dialog = loginFragment2.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return J3.w_2.a;
            }
        }
    }
}
