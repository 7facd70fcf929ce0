/*
 * Starts a consent-information refresh for the launcher screen through the Google User Messaging
 * Platform. g builds a fresh copy with i and runs k on the unit value. k gets the ConsentManager
 * for the application context and, while the fragment has an activity, passes request parameters
 * to requestConsentInfoUpdate. The success and failure callbacks both wrap one DispatchListener
 * built around the manager and the fragment, so both outcomes reach the same handler.
 */
package app.account.tasks;

import android.content.Context;

import android.app.Activity;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import ads.DispatchListener;
import ads.ConsentManager;
import core.AppContextHolder;
import app.listeners.CallbackDispatcher;
import org.mitetro.accounts.box.fragment.LauncherFragment;

public final class AdsInitCoroutine extends P3.h_2 implements W3.p_2 {
    public final LauncherFragment fragment;

    /**
     * Keeps the fragment so that i can copy it into each new instance; the continuation goes to
     * the superclass unchanged.
     */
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
        // With no stored context the call cannot go on: X3.g_2.k gets the field name, and the
        // throw null after it ends k if that call returns.
        if (context == null) {
            X3.g_2.k("applicationContext");
            throw null;
        }
        ConsentManager consentManager = ConsentManager.lock.getInstance(context);
        Activity activity = this.fragment.getActivity();
        // A fragment with no activity gets no request at all, and k still returns the unit value.
        if (activity != null) {
            LauncherFragment launcherFragment = this.fragment;
            DispatchListener consentCallback = new DispatchListener(consentManager, 2, launcherFragment);
            ConsentDebugSettings consentRequestParameters = new ConsentDebugSettings.Builder(activity).build();
            ConsentRequestParameters requestParams = new ConsentRequestParameters.Builder().setConsentDebugSettings(consentRequestParameters).build();
            DispatchListener successCallback = new DispatchListener(activity, 0, consentCallback);
            CallbackDispatcher failureCallback = new CallbackDispatcher(3, consentCallback);
            // Success asks for the consent form if one is required; both ends update the menu.
            consentManager.consentInfo.requestConsentInfoUpdate(activity, requestParams, successCallback::requestConsent, failureCallback);
        }
        return J3.w_2.a;
    }
}
