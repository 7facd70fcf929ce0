/*
 * Only afterTextChanged acts. It compares the trimmed text length with
 * VerifyClickListener.codeLength for the bound views and passes the stored fragment, email and
 * callback on to VerifyClickListener.verify.
 */
package app.accountui;

import android.text.Editable;
import android.text.TextWatcher;

import app.account.tasks.LoginFragmentCallback;

import org.mitetro.accounts.box.fragment.LoginFragment;

import screens.VerifyClickListener;

/**
 * Watches the code field of the code dialog: the verify button is on only for a complete code,
 * and a completed code is sent at once.
 */
public final class OtpTextWatcher implements TextWatcher {
    public final OtpTimerView view;
    public final LoginFragment fragment;
    public final String email;
    public final h.f activity;
    public final LoginFragmentCallback callback;

    public OtpTextWatcher(OtpTimerView view, LoginFragment fragment, String email, h.f activity, LoginFragmentCallback callback) {
        this.view = view;
        this.fragment = fragment;
        this.email = email;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        holders.OtpBinding binding = view.binding;
        // Edits made before the dialog's views are bound are ignored.
        if (binding == null) {
            return;
        }
        // Spaces at either end do not count, and longer input also counts as complete. Example:
        // codeLength 6 and "12345 " trim to 5, so the button stays off.
        boolean complete = s != null && s.toString().trim().length() >= VerifyClickListener.codeLength(binding);
        binding.verifyButton.setEnabled(complete);
        if (complete) {
            // Each edit that leaves the code complete calls verify again, such as retyping the
            // last digit after deleting it.
            VerifyClickListener.verify(view, fragment, email, callback);
        }
    }
}
