/*
 * Coroutine body that closes the login fragment's dialog and then navigates back in its activity.
 * invoke builds a fresh copy bound to the caller's continuation and runs it at once, because the
 * body has no suspension points.
 */
package app.account.tasks;

import continuation.ContinuationImpl;
import core.LazyUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.DialogInterface;
import functions.Coroutine;
import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.fragment.LoginFragment;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogAction extends ContinuationImpl implements Coroutine {
    public final LoginFragment fragment;

    public DismissDialogAction(LoginFragment loginFragment, Continuation continuation) {
        super(continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy carries only the fragment. The scope argument is ignored.
        return new DismissDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as (scope, continuation), and create takes them in the opposite order.
        return ((DismissDialogAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyUtils.throwOnFailure(obj);
        LoginFragment loginFragment = this.fragment;
        DialogInterface appDialog = loginFragment.dialog;
        // A dialog that is already gone is skipped, so running this twice does not fail.
        if (appDialog != null) {
            appDialog.dismiss();
        }
        // The field is cleared after the dismiss, so later code does not act on a closed dialog.
        loginFragment.dialog = null;
        MainActivity mainActivity = loginFragment.mainActivity;
        // Navigation happens only while the fragment still holds an activity, and it runs after
        // the dialog is closed.
        if (mainActivity != null) {
            mainActivity.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
