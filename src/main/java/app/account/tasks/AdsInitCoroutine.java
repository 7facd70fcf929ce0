package app.account.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.ConsentFlowCallback;
import ads.ConsentManager;
import app.core.AppContextHolder;
import app.listeners.CallbackDispatcher;
import org.mitetro.accounts.box.fragment.LauncherFragment;

/**
 * Starts a consent-information update for the fragment's activity. Consent results go to a
 * ConsentFlowCallback bound to the fragment.
 */
public final class AdsInitCoroutine extends P3.h_2 implements W3.p_2 {
    public final LauncherFragment fragment;

    public AdsInitCoroutine(LauncherFragment launcherFragment, N3.d_2 continuation) {
        super(continuation);
        this.fragment = launcherFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h4.w_2 scope = (h4.w_2) obj;
        AdsInitCoroutine coroutine = (AdsInitCoroutine) i((N3.d_2) obj2, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        return new AdsInitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        Context context = AppContextHolder.applicationContext;
        if (context == null) {
            X3.g_2.k("applicationContext");
            throw null;
        }
        ConsentManager consentManager = ConsentManager.lock.getInstance(context);
        h.f activity = this.fragment.t();
        // If the fragment has no activity, nothing is requested and the coroutine still completes.
        if (activity != null) {
            LauncherFragment launcherFragment = this.fragment;
            ConsentFlowCallback consentCallback = new ConsentFlowCallback(consentManager, 2, launcherFragment);
            com.google.android.gms.internal.ads.n0_2 consentRequestParameters = new a1.b_2(activity).a();
            h1.h_2 paramsBuilder = new h1.h_2(0);
            paramsBuilder.i = consentRequestParameters;
            j5.r_2 requestParams = new j5.r_2(paramsBuilder);
            A2.c0_2 consentInformation = consentManager.consentInfo;
            ConsentFlowCallback successCallback = new ConsentFlowCallback(activity, 0, consentCallback);
            CallbackDispatcher failureCallback = new CallbackDispatcher(3, consentCallback);
            // The flag is set while holding consentInformation.d. This happens before the
            // parameters are stored and the update task is queued on the factory's executor.
            synchronized (consentInformation.d) {
                consentInformation.f = true;
            }
            consentInformation.h = requestParams;
            A2.c_2 consentFactory = consentInformation.b;
            A2.e0_2 updateTask = new A2.e0_2(consentFactory, activity, requestParams, successCallback, failureCallback, 0);
            ((Executor) consentFactory.k).execute(updateTask);
        }
        return J3.w_2.a;
    }
}
