/*
 * Coroutine body that ends the login fragment's progress display. invoke takes (scope,
 * continuation), builds a copy that holds the same fragment, and runs it straight through. Because
 * the body never suspends, it finishes in the calling frame and returns Unit.
 */
package app.account.tasks;

import continuation.ContinuationImpl;
import core.LazyUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Coroutine;
import org.mitetro.accounts.box.fragment.LoginFragment;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls LoginFragment.hideProgress on the captured fragment.
 */
public final class HideLoginDialogAction extends ContinuationImpl implements Coroutine {
    public final LoginFragment fragment;

    public HideLoginDialogAction(LoginFragment loginFragment, Continuation continuation) {
        super(continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The new instance keeps only the fragment; the scope is dropped.
        return new HideLoginDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance, so a single object can be invoked more than once.
        return ((HideLoginDialogAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyUtils.throwOnFailure(obj);
        // hideProgress is a static helper that takes the fragment explicitly.
        LoginFragment.hideProgress(this.fragment);
        return Unit.INSTANCE;
    }
}
