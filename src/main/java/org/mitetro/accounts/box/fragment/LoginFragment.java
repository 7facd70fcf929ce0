/*
 * Runs a login screen. L inflates the form and stores its views in binding. W wires insets, app
 * bar scrolling and click handlers onto that binding, then starts a background login check keyed
 * by the device identity. N tears the view state down. binding and dialog are shared by all these
 * methods and the helpers built here, so anything running after N sees them as null: hideProgress
 * and showVerifyDialog check for that, while W assumes L has already set binding. requestLogin
 * starts a token request on the IO scope when given a non-null identity.
 */
package org.mitetro.accounts.box.fragment;

import G4.o_2;

import X3.g_2;

import bindings.LoginFormBinding;

import lazy.LazyFactory;

import screens.AccountBaseFragment;
import app.account.tasks.LoginCheckCoroutine;
import app.account.tasks.LoginFragmentCallback;
import app.account.tasks.LoginFragmentClickHandler;
import app.account.tasks.LoginTokenCoroutine;
import screens.VerifyClickListener;

import app.accountui.OtpTextWatcher;
import verify.OtpTimerCoroutine;
import app.accountui.OtpTimerView;

import app.action.SwitchCallback;

import clicks.ClickHandler;

import holders.OtpBinding;

import scopes.AppDispatchers;

import app.lib.TaskRepository;
import app.lib.UserRepository;

import app.ui.scroll.EdgeToEdgeHelper;
import app.ui.scroll.ScrollAppBarController;

import app.util.DeviceIdentity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import h.f;
import h.z_2;

import h4.x_2;

import i0.X_2;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.view.CodeEditText;
import org.mitetro.accounts.network.retrofit.RetrofitClient;

import v4.LazyValue;

import kotlin.jvm.functions.Function1;

import y4.b_2;

public final class LoginFragment extends AccountBaseFragment implements View.OnClickListener {

    public final LazyValue lazyHelper = LazyFactory.create(new SwitchCallback(2));
    public LoginFormBinding binding;
    /**
     * Holds the verification dialog built by showVerifyDialog so N can dismiss it; it is null
     * before the first dialog and again after N.
     */
    public h.e_2 dialog;
    /**
     * Set false by L and true by N; getSafeContext reads it to decide whether to return a value or
     * null.
     */
    public boolean isViewDestroyed;
    public TaskRepository loginViewModel;
    public RetrofitClient apiService;
    public UserRepository registerViewModel;
    public boolean loginPending;

    // Shows the submit button again and hides the progress bar.
    public static final void hideProgress(LoginFragment fragment) {
        // Each view is reached through its own null check on binding, so once N has cleared
        // binding this call does nothing instead of throwing.
        LoginFormBinding binding = fragment.binding;
        if (binding != null) {
            View submitButton = binding.submitButton;
            if (submitButton != null) {
                // 0 is View.VISIBLE and the 8 below is View.GONE, so the button reappears while
                // the progress bar stops taking layout space.
                submitButton.setVisibility(0);
            }
        }
        LoginFormBinding binding2 = fragment.binding;
        if (binding2 != null) {
            View progressBar = binding2.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(8);
            }
        }
    }

    // Builds and shows the non-cancelable dialog in which the received code is entered.
    public static final void showVerifyDialog(LoginFragment fragment, String target) {
        // When binding is null, as after N, the method returns without building or showing any
        // dialog.
        if (fragment.binding != null) {
            f activity = fragment.b0();
            LoginFragmentClickHandler closeHandler = new LoginFragmentClickHandler(fragment, 1);
            // Both handlers hold the fragment; this one also holds target and is handed to the
            // text watcher on the code input.
            LoginFragmentCallback verifiedCallback = new LoginFragmentCallback(fragment, target, 2);
            OtpTimerView verifyView = new OtpTimerView(activity);
            // The layout is inflated with attachToRoot false and then added to verifyView
            // explicitly, so verifyView is the single root passed to the dialog below.
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_login_verify, verifyView, false);
            verifyView.addView(view);
            // id is advanced before each lookup so that, if one fails, the exception at the end
            // names that view; lookups stop at the first absent one.
            int id = R.id.loginRegisterVerifyClose;
            AppCompatImageButton closeButton = (AppCompatImageButton) b_2.i(view, R.id.loginRegisterVerifyClose);
            if (closeButton != null) {
                id = R.id.loginRegisterVerifyCodeInput;
                CodeEditText codeInput = (CodeEditText) b_2.i(view, R.id.loginRegisterVerifyCodeInput);
                if (codeInput != null) {
                    id = R.id.loginRegisterVerifyHint;
                    // Hint, title and scroll view are only checked for presence; they are not kept
                    // in the OtpBinding built below.
                    if ((MaterialTextView) b_2.i(view, R.id.loginRegisterVerifyHint) != null) {
                        id = R.id.loginRegisterVerifyTarget;
                        MaterialTextView targetText = (MaterialTextView) b_2.i(view, R.id.loginRegisterVerifyTarget);
                        if (targetText != null) {
                            id = R.id.loginRegisterVerifyTitle;
                            if ((MaterialTextView) b_2.i(view, R.id.loginRegisterVerifyTitle) != null) {
                                id = R.id.loginRegisterVerifyScroll;
                                if ((NestedScrollView) b_2.i(view, R.id.loginRegisterVerifyScroll) != null) {
                                    id = R.id.loginRegisterVerifyButton;
                                    MaterialButton verifyButton = (MaterialButton) b_2.i(view, R.id.loginRegisterVerifyButton);
                                    if (verifyButton != null) {
                                        id = R.id.loginRegisterVerifyLayout;
                                        LinearLayout layout = (LinearLayout) b_2.i(view, R.id.loginRegisterVerifyLayout);
                                        if (layout != null) {
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            // Every later step reads the views back out of
                                            // verifyView.binding rather than from the local
                                            // variables.
                                            verifyView.binding = new OtpBinding(closeButton, codeInput, targetText, verifyButton, layout, 5);
                                            // The target line is filled only for a non-empty
                                            // target; for null or an empty string it keeps
                                            // whatever text the layout gives it.
                                            if (target != null && target.length() > 0) {
                                                OtpBinding targetBinding = verifyView.binding;
                                                g_2.c(targetBinding);
                                                ((MaterialTextView) targetBinding.targetText).setText(target);
                                            }
                                            OtpBinding closeBinding = verifyView.binding;
                                            g_2.c(closeBinding);
                                            ClickHandler closeClick = new ClickHandler(6, closeHandler);
                                            ((AppCompatImageButton) closeBinding.closeButton).setOnClickListener(closeClick);
                                            OtpBinding inputBinding = verifyView.binding;
                                            g_2.c(inputBinding);
                                            TextView codeView = (CodeEditText) inputBinding.codeInput;
                                            g_2.e("loginRegisterVerifyCodeInput", codeView);
                                            codeView.addTextChangedListener(new OtpTextWatcher(verifyView, fragment, target, activity, verifiedCallback));
                                            OtpBinding focusBinding = verifyView.binding;
                                            g_2.c(focusBinding);
                                            ((CodeEditText) focusBinding.codeInput).requestFocus();
                                            OtpBinding buttonBinding = verifyView.binding;
                                            g_2.c(buttonBinding);
                                            ((MaterialButton) buttonBinding.verifyButton).setEnabled(false);
                                            // The countdown coroutine is launched on the main
                                            // scope, unlike the IO-scope launches in W and
                                            // requestLogin.
                                            x_2.q(AppDispatchers.mainScope(), null, new OtpTimerCoroutine(verifyView, activity, null), 3);
                                            OtpBinding clickBinding = verifyView.binding;
                                            g_2.c(clickBinding);
                                            // The verify and resend listeners are the same class
                                            // and differ only in their final argument, 1 for the
                                            // verify button and 0 for the resend button.
                                            VerifyClickListener verifyClick = new VerifyClickListener(verifyView, fragment, target, activity, 1);
                                            ((MaterialButton) clickBinding.verifyButton).setOnClickListener(verifyClick);
                                            clickBinding.resendButton.setOnClickListener(new VerifyClickListener(verifyView, fragment, target, activity, 0));
                                            f dialogActivity = fragment.b0();
                                            // The dialog is built only after its parameters are
                                            // set, then stored in dialog before show so N can
                                            // dismiss it.
                                            o_2 builder = new o_2(dialogActivity);
                                            h.b_2 params = (h.b_2) builder.k;
                                            params.p = verifyView;
                                            params.k = false;
                                            (fragment.dialog = builder.l()).show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; id then holds that view's resource, e.g.
            // loginRegisterVerifyButton when only that view is absent.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
    }

    // Sets up insets, app bar scrolling and listeners, then starts the login check.
    @Override
    public final void W(View view) {
        // Every binding and mainActivity read below relies on L having already stored binding and
        // on an attached activity.
        g_2.f("view", view);
        MainActivity activity = this.mainActivity;
        g_2.c(activity);
        EdgeToEdgeHelper helper = new EdgeToEdgeHelper(activity);
        LoginFormBinding binding = this.binding;
        g_2.c(binding);
        helper.appBarLayout = binding.appBarLayout;
        LoginFormBinding binding2 = this.binding;
        g_2.c(binding2);
        LoginFormBinding binding3 = this.binding;
        g_2.c(binding3);
        ConstraintLayout contentLayout = binding3.contentLayout;
        helper.setScrollTargets(binding2.scrollView, contentLayout);
        MainActivity activity2 = this.mainActivity;
        g_2.c(activity2);
        // The extra bottom padding has to be set before applyInsets so the activity's FAB offset
        // is part of the applied insets.
        helper.extraBottomPadding = activity2.computeFabOffset();
        helper.applyInsets();
        ScrollAppBarController scrollAppBarController = new ScrollAppBarController();
        LoginFormBinding binding4 = this.binding;
        g_2.c(binding4);
        LoginFormBinding binding5 = this.binding;
        g_2.c(binding5);
        NestedScrollView scrollView = binding5.scrollView;
        scrollAppBarController.attach(binding4.appBarLayout, scrollView);
        LoginFormBinding binding6 = this.binding;
        g_2.c(binding6);
        ClickHandler clickHandler = new ClickHandler(1, this);
        binding6.toolbar.setNavigationOnClickListener(clickHandler);
        LoginFormBinding binding7 = this.binding;
        g_2.c(binding7);
        ClickHandler clickHandler2 = new ClickHandler(2, this);
        binding7.submitButton.setOnClickListener(clickHandler2);

        // The device UUID is read once here and passed, together with loginHandler, to the check
        // coroutine on the IO scope, so the check starts only after all listeners are in place.
        String deviceIdentity = DeviceIdentity.getUuid();
        LoginFragmentClickHandler loginHandler = new LoginFragmentClickHandler(this, 0);
        x_2.q(AppDispatchers.ioScope(), null, new LoginCheckCoroutine(loginHandler, this, deviceIdentity, null), 3);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

    }

    /**
     * Returns null once N has set isViewDestroyed and the result of A() otherwise, so callers must
     * handle null.
     */
    public final X_2 getSafeContext() {
        return this.isViewDestroyed ? null : A();
    }

    /**
     * For a null identity nothing is launched and callback is not passed on. Otherwise
     * LoginTokenCoroutine gets the callback and this fragment on the IO scope, and the method
     * returns without waiting.
     */
    public final void requestLogin(String deviceIdentity, Function1 callback) {

        if (deviceIdentity != null) {
            x_2.q(AppDispatchers.ioScope(), null, new LoginTokenCoroutine(callback, this, deviceIdentity, null), 3);
        }
    }

    // Inflates the login form and binds its views.
    @Override
    public final View L(LayoutInflater inflater, ViewGroup container) {
        g_2.f("inflater", inflater);
        // Reset first, so a fragment whose earlier view was torn down by N reports a live view
        // again.
        this.isViewDestroyed = false;
        View view = inflater.inflate(R.layout.fragment_login_form, container, false);
        // i tracks the id being looked up so the exception at the end names the first missing
        // view.
        int i = R.id.appBarLayout;
        AppBarLayout root = (AppBarLayout) b_2.i(view, R.id.appBarLayout);
        if (root != null) {
            i = R.id.appCompatProgressBar2;
            ProgressBar root2 = (ProgressBar) b_2.i(view, R.id.appCompatProgressBar2);
            if (root2 != null) {
                i = R.id.loginRegisterMaterialTextView;
                TextView messageView = (TextView) b_2.i(view, R.id.loginRegisterMaterialTextView);
                if (messageView != null) {
                    i = R.id.loginRegisterPasswordInputLayout;
                    TextInputLayout loginRegisterPasswordInputLayout = (TextInputLayout) b_2.i(view, R.id.loginRegisterPasswordInputLayout);
                    if (loginRegisterPasswordInputLayout != null) {
                        i = R.id.loginRegisterUserInput;
                        TextInputEditText loginRegisterUserInput = (TextInputEditText) b_2.i(view, R.id.loginRegisterUserInput);
                        if (loginRegisterUserInput != null) {
                            i = R.id.loginRegisterPasswordInput;
                            TextInputLayout loginRegisterPasswordInput = (TextInputLayout) b_2.i(view, R.id.loginRegisterPasswordInput);
                            if (loginRegisterPasswordInput != null) {
                                i = R.id.loginRegisterUsernameInput;
                                TextInputEditText loginRegisterUsernameInput = (TextInputEditText) b_2.i(view, R.id.loginRegisterUsernameInput);
                                if (loginRegisterUsernameInput != null) {
                                    i = R.id.loginRegisterSubmitButton;
                                    MaterialButton materialButton = (MaterialButton) b_2.i(view, R.id.loginRegisterSubmitButton);
                                    if (materialButton != null) {
                                        i = R.id.loginRegisterView;
                                        ConstraintLayout contentLayout = (ConstraintLayout) b_2.i(view, R.id.loginRegisterView);
                                        if (contentLayout != null) {
                                            i = R.id.materialTextView;
                                            LinearLayout linearLayout = (LinearLayout) b_2.i(view, R.id.materialTextView);
                                            if ((linearLayout) != null) {
                                                i = R.id.materialTextView2;
                                                NestedScrollView scrollView = (NestedScrollView) b_2.i(view, R.id.materialTextView2);
                                                if ((scrollView) != null) {
                                                    i = R.id.textView;
                                                    MaterialTextView materialTextView = (MaterialTextView) b_2.i(view, R.id.textView);
                                                    if ((materialTextView) != null) {
                                                        i = R.id.textView2;
                                                        MaterialTextView materialTextView2 = (MaterialTextView) b_2.i(view, R.id.textView2);
                                                        if ((materialTextView2) != null) {
                                                            i = R.id.textView3;
                                                            MaterialTextView materialTextView3 = (MaterialTextView) b_2.i(view, R.id.textView3);
                                                            if ((materialTextView3) != null) {
                                                                i = R.id.toolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) b_2.i(view, R.id.toolbar);
                                                                if ((materialToolbar) != null) {
                                                                    CoordinatorLayout root3 = (CoordinatorLayout) view;
                                                                    // Only some looked-up views are stored. The password
                                                                    // input layout, the LinearLayout and the three
                                                                    // MaterialTextViews are checked for presence but not
                                                                    // kept in binding.
                                                                    this.binding = new LoginFormBinding(root3, (AppBarLayout) root, (ProgressBar) root2, (TextView) messageView, (TextInputEditText) loginRegisterUserInput, (TextInputLayout) loginRegisterPasswordInput, (TextInputEditText) loginRegisterUsernameInput, (MaterialButton) materialButton, (ConstraintLayout) contentLayout, (NestedScrollView) scrollView, (MaterialToolbar) materialToolbar);
                                                                    g_2.e("getRoot(...)", root3);
                                                                    return root3;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; i holds that view's id, e.g. a layout lacking the toolbar
        // gives a message ending in the toolbar's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Dismisses the verification dialog and drops the view binding.
    @Override
    public final void N() {
        this.M = true;
        // The flag is set before the dialog is dismissed, so getSafeContext already returns null
        // during dismissal.
        this.isViewDestroyed = true;
        z_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Clearing dialog and binding makes later showVerifyDialog and hideProgress calls do
        // nothing instead of touching the old view.
        this.dialog = null;
        this.binding = null;
    }
}
