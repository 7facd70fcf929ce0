/*
 * One listener class serves both buttons of the code dialog, chosen by kind. resend swaps the
 * submit button for the spinner and asks the fragment for a new code. verify reads the trimmed
 * code, compares its length with the field's maxLength, disables the verify button and starts
 * LoginVerifyCoroutine on the io scope with the given callback.
 */
package screens;

import android.view.View;

import app.account.tasks.LoginFragmentCallback;
import app.account.tasks.LoginVerifyCoroutine;
import app.accountui.OtpTimerView;

import org.mitetro.accounts.box.fragment.LoginFragment;

/** The code dialog's buttons: kind 1 verify (logs in with the entered code), kind 0 resend the code. */
public final class VerifyClickListener implements View.OnClickListener {
    public final OtpTimerView view;
    public final LoginFragment fragment;
    public final String email;
    public final h.f activity;
    public final int kind;

    public VerifyClickListener(OtpTimerView view, LoginFragment fragment, String email, h.f activity, int kind) {
        this.view = view;
        this.fragment = fragment;
        this.email = email;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 resends; any other kind, not just 1, verifies with a LoginFragmentCallback of
        // kind 2.
        if (kind == 0) {
            resend(fragment, email);
            return;
        }
        verify(view, fragment, email, new LoginFragmentCallback(fragment, email, 2));
    }

    /**
     * Closes the dialog and asks for a new code; LoginFragmentCallback kind 0 opens the dialog
     * again when it was sent (a toast otherwise) and hides the spinner shown here.
     */
    public static void resend(LoginFragment fragment, String email) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
            // Cleared after the dismiss, so later null checks on fragment.dialog find no dialog.
            fragment.dialog = null;
        }
        // Skipped when the view is gone and the binding is null; the request is still sent.
        if (fragment.binding != null) {
            fragment.binding.submitButton.setVisibility(View.GONE);
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
        }
        fragment.requestLogin(email, new LoginFragmentCallback(fragment, email, 0));
    }

    /** Sends the dialog's code, unless it is incomplete; the button stays off until the answer. */
    public static void verify(OtpTimerView view, LoginFragment fragment, String email, W3.l_2 callback) {
        holders.OtpBinding binding = view.binding;
        if (binding == null) {
            return;
        }
        CharSequence text = binding.codeInput.getText();
        // A null text counts as empty and so fails the length check below.
        String code = text == null ? "" : text.toString().trim();
        // With maxLength 6, "12345" returns without sending, while " 123456 " trims to six
        // characters and passes.
        if (code.length() < codeLength(binding)) {
            return;
        }
        // Disabled before the launch, so a second tap cannot send the same code while the
        // coroutine is still running.
        binding.verifyButton.setEnabled(false);
        h4.x_2.q(scopes.AppDispatchers.ioScope(), null, new LoginVerifyCoroutine(view, fragment, email, code, callback, null), 3);
    }

    /** The number of code boxes of the code field (its android:maxLength, 6 unless set). */
    public static int codeLength(holders.OtpBinding binding) {
        // Reads the field's maxLength through its delegate's getValue() and unboxes the Number to
        // an int.
        return ((Number) binding.codeInput.maxLength$delegate.getValue()).intValue();
    }
}
