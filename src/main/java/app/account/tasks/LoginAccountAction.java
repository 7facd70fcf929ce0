/*
 * Coroutine body that opens the login fragment's verify dialog for one account name. invoke
 * creates a copy carrying the fragment and name, bound to the caller's continuation, and runs it
 * to completion at once because nothing in it suspends.
 */
package app.account.tasks;

import continuation.ContinuationImpl;
import core.LazyUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Coroutine;
import org.mitetro.accounts.box.fragment.LoginFragment;
import kotlinx.coroutines.CoroutineScope;

public final class LoginAccountAction extends ContinuationImpl implements Coroutine {
    public final String accountName;
    public final LoginFragment fragment;

    public LoginAccountAction(LoginFragment loginFragment, String str, Continuation continuation) {
        super(continuation);
        this.fragment = loginFragment;
        this.accountName = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Both the fragment and the account name are carried into the copy, so the dialog receives
        // the name given at construction.
        return new LoginAccountAction(this.fragment, this.accountName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The parameters arrive as (scope, continuation); create takes them reversed.
        return ((LoginAccountAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyUtils.throwOnFailure(obj);
        // The account name is passed through unchanged.
        LoginFragment.showVerifyDialog(this.fragment, this.accountName);
        return Unit.INSTANCE;
    }
}
