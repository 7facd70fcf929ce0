package screens;

import android.view.View;

import app.account.tasks.LoginFragmentCallback;
import app.account.tasks.LoginVerifyCoroutine;
import app.accountui.OtpTimerView;

import org.mitetro.accounts.box.fragment.LoginFragment;

/** The verify button of the code dialog: logs in with the entered code. */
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
        verify(view, fragment, email, new LoginFragmentCallback(fragment, email, 2));
    }

    /** Sends the dialog's code, unless it is incomplete; the button stays off until the answer. */
    public static void verify(OtpTimerView view, LoginFragment fragment, String email, W3.l_2 callback) {
        holders.OtpBinding binding = view.binding;
        if (binding == null) {
            return;
        }
        CharSequence text = binding.codeInput.getText();
        String code = text == null ? "" : text.toString().trim();
        if (code.length() < codeLength(binding)) {
            return;
        }
        binding.verifyButton.setEnabled(false);
        h4.x_2.q(scopes.AppDispatchers.ioScope(), null, new LoginVerifyCoroutine(view, fragment, email, code, callback, null), 3);
    }

    /** The number of code boxes of the code field (6 unless the field sets its own). */
    public static int codeLength(holders.OtpBinding binding) {
        int length = binding.codeInput.textLength;
        return length > 0 ? length : 6;
    }
}
