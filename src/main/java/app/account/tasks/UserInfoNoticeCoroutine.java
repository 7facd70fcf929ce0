/*
 * Coroutine body that calls resetViews once on the captured UserInfoFragment and returns the unit
 * value. g makes a fresh instance through i and runs k on it directly.
 */
package app.account.tasks;

import org.mitetro.accounts.box.fragment.UserInfoFragment;

public final class UserInfoNoticeCoroutine extends P3.h_2 implements W3.p_2 {
    public final UserInfoFragment fragment;

    public UserInfoNoticeCoroutine(UserInfoFragment userInfoFragment, N3.d_2 continuation) {
        super(continuation);
        this.fragment = userInfoFragment;
    }

    @Override
    public final Object g(Object scopeObj, Object completion) {
        h4.w_2 scope = (h4.w_2) scopeObj;
        UserInfoNoticeCoroutine coroutine = (UserInfoNoticeCoroutine) i((N3.d_2) completion, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object value) {
        // Each call builds a new instance bound to the same fragment, so every copy acts on one
        // shared fragment.
        return new UserInfoNoticeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        this.fragment.resetViews();
        return J3.w_2.a;
    }
}
