/*
 * Chooses how preparation reaches PrepareDialogCoroutine. If the ad configuration is ready and the
 * consent check allows requesting ads, an interstitial is shown with an AppListObserverCallback of
 * kind 0, which later starts that coroutine itself. Otherwise the coroutine starts at once on the
 * main scope. On both paths it is started only while the activity is not finishing.
 */
package app.action;

import android.content.Context;

import ads.AdsInitializer;
import ads.AdsState;
import ads.ConsentManager;
import app.install.CoroutineContexts;

import org.mitetro.accounts.box.activity.PrepareActivity;

public final class PrepareCoroutine extends P3.h_2 implements W3.p_2 {
    public final PrepareActivity this$0;

    public PrepareCoroutine(PrepareActivity prepareActivity, N3.d_2 continuation) {
        super(continuation);
        this.this$0 = prepareActivity;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        return new PrepareCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h4.w_2 scope = (h4.w_2) obj;
        // Builds a fresh instance through i and runs its body immediately with J3.w_2.a as input.
        PrepareCoroutine coroutine = (PrepareCoroutine) i((N3.d_2) obj2, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        if (AdsInitializer.lock.getConfig().ready) {
            var consentManager = ConsentManager.lock;
            Context applicationContext = this.this$0.getApplicationContext();
            if (consentManager.check(applicationContext).consentInfo.canRequestAds()) {
                AdsState.showInterstitial(new AppListObserverCallback(0, this.this$0));
                return J3.w_2.a;
            }
        }
        // Also reached when ads are ready but the consent check refuses ad requests.
        PrepareActivity prepareActivity = this.this$0;
        if (!prepareActivity.isFinishing()) {
            h4.x_2.q(CoroutineContexts.mainScope(), null, new PrepareDialogCoroutine(prepareActivity, null), 3);
        }
        return J3.w_2.a;
    }
}
