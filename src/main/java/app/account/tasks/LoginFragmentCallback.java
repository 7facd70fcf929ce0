/*
 * A single callback class whose kind field chooses one of four login-flow handlers for a
 * LoginFragment and an email address. Kind 1 reacts to an ApiResponse and, on code 200, calls
 * requestLogin with a new instance of kind 3, so one login can pass through two of these callbacks
 * in turn. Kinds 0 and 3 turn a status code into actions handed over with the fragment owner. Kind
 * 2 passes a parsed element to LoginSyncJob.
 */
package app.account.tasks;

import accounts.network.model.ApiResponse;
import app.action.StackTracePrinter;
import app.install.ScopeFactory;
import org.mitetro.accounts.box.fragment.LoginFragment;

public final class LoginFragmentCallback implements W3.l_2 {
    public final int kind;
    public final LoginFragment fragment;
    public final String email;

    /**
     * The email is kept for the life of the callback and forwarded to the follow-up login actions,
     * the chained request and the sync job.
     */
    public LoginFragmentCallback(LoginFragment loginFragment, String str, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
        this.email = str;
    }

    @Override
    public final Object h(Object value) {
        // kind selects both handler and value type: 0 and 3 take an Integer code, 1 an
        // ApiResponse, 2 a parsed element; any other value behaves as 3.
        switch (this.kind) {
            case 0: {
                Integer num = (Integer) value;
                LoginFragment loginFragment = this.fragment;
                X3.g_2.f("this$0", loginFragment);
                // 200 and 2103 both count as success
                if (num != null && (X3.g_2.h(num.intValue(), 200) == 0 || X3.g_2.h(num.intValue(), 2103) == 0)) {
                    // When getSafeContext returns null, no action is handed over, so the result is
                    // dropped without feedback.
                    i0.X_2 owner = loginFragment.getSafeContext();
                    if (owner != null) {
                        h4.x_2.q(androidx.lifecycle.c0_2.h(owner), null, new LoginAccountRetryAction(loginFragment, this.email, null), 3);
                    }
                } else {
                    i0.X_2 owner2 = loginFragment.getSafeContext();
                    if (owner2 != null) {
                        h4.x_2.q(androidx.lifecycle.c0_2.h(owner2), null, new ShowToastAction(null), 3);
                    }
                }
                // The spinner step follows either outcome and is the last action handed over.
                i0.X_2 owner3 = loginFragment.getSafeContext();
                if (owner3 != null) {
                    h4.x_2.q(androidx.lifecycle.c0_2.h(owner3), null, new HideLoginSpinnerAction(loginFragment, null), 3);
                }
                return J3.w_2.a;
            }
            case 1: {
                ApiResponse apiResponse = (ApiResponse) value;
                LoginFragment loginFragment2 = this.fragment;
                X3.g_2.f("this$0", loginFragment2);
                // A null response ends the callback with no action at all. A non-200 code instead
                // hands over ShowLoadingAction.
                if (apiResponse != null) {
                    if (apiResponse.code == 200) {
                        String str2 = this.email;
                        // The chained login request uses kind 3, so its result is handled by
                        // the default branch.
                        loginFragment2.requestLogin(str2, new LoginFragmentCallback(loginFragment2, str2, 3));
                    } else {
                        i0.X_2 owner4 = loginFragment2.getSafeContext();
                        if (owner4 != null) {
                            h4.x_2.q(androidx.lifecycle.c0_2.h(owner4), null, new ShowLoadingAction(loginFragment2, null), 3);
                        }
                    }
                }
                return J3.w_2.a;
            }
            case 2: {
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) value;
                LoginFragment loginFragment3 = this.fragment;
                X3.g_2.f("this$0", loginFragment3);
                String str3 = this.email;
                X3.g_2.f("$email", str3);
                X3.g_2.f("result", element);
                h4.w_2 scope = ScopeFactory.create();
                // Unlike the other branches, this one uses a scope from ScopeFactory.create
                // instead of one derived from the fragment owner. It also passes a
                // StackTracePrinter as the second argument and 2 where the others pass 3.
                h4.x_2.q(scope, new StackTracePrinter(h4.t_2.i, 1), new LoginSyncJob(loginFragment3, element, str3, null), 2);
                return J3.w_2.a;
            }
            default: {
                Integer num2 = (Integer) value;
                LoginFragment loginFragment4 = this.fragment;
                X3.g_2.f("this$0", loginFragment4);
                // 200 and 2103 both count as success
                if (num2 != null && (X3.g_2.h(num2.intValue(), 200) == 0 || X3.g_2.h(num2.intValue(), 2103) == 0)) {
                    i0.X_2 owner5 = loginFragment4.getSafeContext();
                    if (owner5 != null) {
                        h4.x_2.q(androidx.lifecycle.c0_2.h(owner5), null, new LoginAccountAction(loginFragment4, this.email, null), 3);
                    }
                } else {
                    i0.X_2 owner6 = loginFragment4.getSafeContext();
                    if (owner6 != null) {
                        h4.x_2.q(androidx.lifecycle.c0_2.h(owner6), null, new ShowToastAction(null), 3);
                    }
                }
                // This branch ends with HideLoginDialogAction, where kind 0 ends with
                // HideLoginSpinnerAction.
                i0.X_2 owner7 = loginFragment4.getSafeContext();
                if (owner7 != null) {
                    h4.x_2.q(androidx.lifecycle.c0_2.h(owner7), null, new HideLoginDialogAction(loginFragment4, null), 3);
                }
                return J3.w_2.a;
            }
        }
    }
}
