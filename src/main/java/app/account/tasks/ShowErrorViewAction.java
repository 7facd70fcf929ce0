/*
 * Coroutine body that makes the login form's error view visible. invoke builds a copy bound to the
 * caller's continuation and runs it without suspending. The body reads the fragment's binding at
 * run time, so it reflects whatever form is current when it runs.
 */
package app.account.tasks;

import android.view.View;

import bindings.LoginFormBinding;
import continuation.ContinuationImpl;
import core.LazyUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Coroutine;
import org.mitetro.accounts.box.fragment.LoginFragment;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorViewAction extends ContinuationImpl implements Coroutine {
    public final LoginFragment fragment;

    public ShowErrorViewAction(LoginFragment loginFragment, Continuation continuation) {
        super(continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only the fragment is kept; the scope argument is ignored.
        return new ShowErrorViewAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are (scope, continuation), reversed for create.
        return ((ShowErrorViewAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyUtils.throwOnFailure(obj);
        LoginFormBinding loginFormBinding = this.fragment.binding;
        // When the binding is null, view stays null and nothing is shown; no exception is thrown.
        View view = loginFormBinding != null ? loginFormBinding.errorView : null;
        if (view != null) {
            // A visibility of 0 is View.VISIBLE.
            view.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
