/*
 * Gathers the login form's views into one object with final fields. loadingView and errorView are
 * not separate views: the constructor sets them to messageView and passwordInput. Changing the
 * visibility of either name therefore changes the same view. ClickHandler reads the binding to
 * validate the e-mail and to swap the submit button for the progress bar.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the login form (fragment_login_form): userInput is the e-mail, passwordInput the
 * invitation-code field (hidden until the device check finds a new user; also errorView) with its
 * edit text usernameInput, messageView the e-mail step's failure message (also loadingView).
 */
public final class LoginFormBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    /**
     * Made visible in place of submitButton while the e-mail step runs.
     */
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final TextInputEditText userInput;
    public final TextInputLayout passwordInput;
    public final TextInputEditText usernameInput;
    /**
     * Hidden, together with messageView, when a submit starts.
     */
    public final MaterialButton submitButton;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;
    /** Shown when the e-mail step is refused. */
    public final View loadingView;
    /** Shown when the device check reports a new user. */
    public final View errorView;

    /**
     * Takes only the eleven distinct views; the two extra names need no argument of their own.
     */
    public LoginFormBinding(CoordinatorLayout root, AppBarLayout appBarLayout, ProgressBar progressBar, TextView messageView,
                            TextInputEditText userInput, TextInputLayout passwordInput, TextInputEditText usernameInput,
                            MaterialButton submitButton, ConstraintLayout contentLayout, NestedScrollView scrollView,
                            MaterialToolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.userInput = userInput;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // The same view as messageView, so hiding loadingView, as submitLogin does before each
        // attempt, hides the failure message.
        this.loadingView = messageView;
        // The same TextInputLayout as passwordInput, so making errorView visible reveals the code
        // field.
        this.errorView = passwordInput;
    }
}
