/*
 * Coroutine body that shows the login fragment's verify dialog again for the captured account
 * name. invoke creates a copy bound to the caller's continuation and runs it immediately; the body
 * never suspends and returns Unit.
 */
package app.account.tasks;

import continuation.ContinuationImpl;
import core.LazyUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Coroutine;
import org.mitetro.accounts.box.fragment.LoginFragment;
import kotlinx.coroutines.CoroutineScope;

public final class LoginAccountRetryAction extends ContinuationImpl implements Coroutine {
    public final String accountName;
    public final LoginFragment fragment;

    public LoginAccountRetryAction(LoginFragment loginFragment, String str, Continuation continuation) {
        super(continuation);
        this.fragment = loginFragment;
        this.accountName = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy carries both the fragment and the account name, so a relaunch targets the same
        // account.
        return new LoginAccountRetryAction(this.fragment, this.accountName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments come in as (scope, continuation), and create takes them in the opposite
        // order.
        return ((LoginAccountRetryAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyUtils.throwOnFailure(obj);
        // The same static call as the first attempt makes, with the name stored at construction.
        LoginFragment.showVerifyDialog(this.fragment, this.accountName);
        return Unit.INSTANCE;
    }
}
