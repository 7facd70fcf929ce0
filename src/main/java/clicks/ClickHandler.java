/*
 * One OnClickListener class serves several screens: the kind fixed at construction picks the
 * branch in onClick and decides what target must be. For the login submit, it validates the
 * e-mail, puts the form in its busy state and launches the e-mail step on an IO scope.
 */
package clicks;

import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.tasks.LoginEmailCoroutine;
import app.account.tasks.LoginFragmentCallback;

import bindings.LoginFormBinding;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.fragment.LoginFragment;
import org.mitetro.accounts.box.fragment.dialog.SpaceDetailBottomSheetDialogFragment;

import sheet.SpaceToSystemAppListDirections;

/**
 * The screens' click listener; kind selects the action: 1 toolbar navigation (up), 2 the login
 * form's submit (the e-mail step), 3 the space sheet's "add apps" row, 6 hands the clicked view to
 * a one-argument callback.
 */
public class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // getActivity can return null or another activity type, in which case the click
                // does nothing.
                FragmentActivity activity = ((Fragment) this.target).getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateUp();
                }
                return;
            }
            case 2:
                submitLogin((LoginFragment) this.target);
                return;
            case 3: {
                SpaceDetailBottomSheetDialogFragment fragment = (SpaceDetailBottomSheetDialogFragment) this.target;
                // A new directions object is made per click, so arguments from an earlier tap
                // never carry over.
                SpaceToSystemAppListDirections directions = new SpaceToSystemAppListDirections();
                // When the sheet has no arguments, -1 is sent as the space.
                directions.values.put("space", fragment.args != null ? fragment.args.getSpace() : -1);
                MainActivity activity = fragment.activity;
                // Navigation is skipped when the sheet holds no activity reference.
                if (activity != null) {
                    activity.navigate(directions);
                }
                return;
            }
            // Any kind other than 1 to 3 ends here, so target must be of the callback type or the
            // cast throws.
            default:
                ((W3.l_2) this.target).h(view);
        }
    }

    /**
     * Checks the e-mail, shows the spinner and sends the e-mail step; its answer goes to
     * LoginFragmentCallback kind 1, which asks for the code on success.
     */
    private static void submitLogin(LoginFragment fragment) {
        LoginFormBinding binding = fragment.binding;
        // Without a binding there are no fields to read, so the click is ignored.
        if (binding == null) {
            return;
        }
        CharSequence text = binding.userInput.getText();
        String email = text == null ? "" : text.toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // On a bad address, the error is set on the field and nothing else changes, so the
            // user can edit and tap again.
            binding.userInput.setError(fragment.getString(R.string.login_email_invalid));
            return;
        }
        // Clears any earlier error, then hides the failure message and the button and shows the
        // spinner, so the form cannot be submitted twice while the request runs.
        binding.userInput.setError(null);
        binding.loadingView.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The same trimmed e-mail goes to both the coroutine and the callback, so the later code
        // step uses the address that was checked here.
        h4.x_2.q(scopes.AppDispatchers.ioScope(), null,
                new LoginEmailCoroutine(new LoginFragmentCallback(fragment, email, 1), fragment, email, null), 3);
    }
}
