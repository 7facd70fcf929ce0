/*
 * Coroutine body that moves the login form from its progress display to its loading view and
 * records that a login is pending. invoke creates a copy bound to the caller's continuation and
 * runs it at once because nothing suspends.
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

public final class ShowLoadingAction extends ContinuationImpl implements Coroutine {
    public final LoginFragment fragment;

    public ShowLoadingAction(LoginFragment loginFragment, Continuation continuation) {
        super(continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy carries only the fragment.
        return new ShowLoadingAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive as (scope, continuation); create takes them reversed.
        return ((ShowLoadingAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyUtils.throwOnFailure(obj);
        LoginFragment loginFragment = this.fragment;
        // The progress display is hidden first, so it and the loading view are not both shown.
        LoginFragment.hideProgress(loginFragment);
        LoginFormBinding loginFormBinding = loginFragment.binding;
        View view = loginFormBinding != null ? loginFormBinding.loadingView : null;
        // A null binding skips the view change but does not stop the flag below from being set.
        if (view != null) {
            view.setVisibility(0);
        }
        // The flag is set even when there was no binding to update.
        loginFragment.loginPending = true;
        return Unit.INSTANCE;
    }
}
