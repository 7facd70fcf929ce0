/*
 * Turns an install status held in state.i into user feedback and, for status 1 with a callback,
 * may start an ad reload. i copies the fields onto the completion and stores the passed value in
 * L$0. k first picks a toast by status, but shows it only when there is no callback, and then
 * reports the status to the callback if one is set. Status 1 also emits a PkgEvent of type 0 to
 * the activity's view model whether or not a callback is set.
 */
package app.action;

import ads.AdsInitializer;
import ads.AdsState;
import ads.ConsentManager;
import android.content.Context;
import android.widget.Toast;
import app.adwatch.WatchAdManager;
import core.AppContextHolder;
import app.lib.PkgEvent;
import clock.Clock;
import J3.w_2;
import N3.d_2;
import P3.h_2;
import W3.l_2;
import W3.p_2;
import X3.g_2;
import X3.k_2;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

public final class InstallResultHandler extends h_2 implements p_2 {
    /**
     * Holds the value given to i. k casts it to h4.w_2 and uses it only as the scope on which
     * ReloadCoroutine is started.
     */
    public Object L$0;
    public final l_2 callback;
    public final MainActivity activity;
    public final k_2 state;
    public final String packageName;
    public final int userId;

    public InstallResultHandler(k_2 state, MainActivity activity, int userId, String packageName,
                         l_2 callback, d_2 completion) {
        super(completion);
        this.state = state;
        this.activity = activity;
        this.userId = userId;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((InstallResultHandler)
                i((d_2) p2, (h4.w_2) p1))
                .k(w_2.a);
    }

    @Override
    public final d_2 i(d_2 c, Object v) {
        String packageName2 = packageName;
        l_2 callback2 = callback;
        InstallResultHandler result = new InstallResultHandler(state, activity, userId, packageName2, callback2, c);
        result.L$0 = v;
        return result;
    }

    @Override
    public final Object k(Object v) {
        J3.a_2.d(v);
        h4.w_2 h_result = (h4.w_2) L$0;
        // code is captured before the switch so that the default message shows the same status.
        // For example, status 7 yields install_failed_status formatted with 7.
        int code = state.i;

        switch (state.i) {
            case -1:
                // Every toast branch is skipped when a callback exists, leaving reporting of the
                // status to the callback.
                if (callback == null) {
                    Context context = AppContextHolder.applicationContext;
                    if (context != null) {
                        Toast.makeText(context, this.activity.getString(R.string.install_error_general),
                                Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        g_2.k("applicationContext");
                        throw null;
                    }
                }
                break;

            case 1:
                MainActivity.viewModelOf(this.activity).events
                        .tryEmit(new PkgEvent(this.userId, 0, this.packageName));

                if (this.callback == null) {
                    Context context = AppContextHolder.applicationContext;
                    if (context != null) {
                        Toast.makeText(
                                context,
                                this.activity.getString(R.string.work_space_install_success,
                                        this.userId),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        g_2.k("applicationContext");
                        throw null;
                    }
                }
                break;

            case -999:
                if (this.callback == null) {
                    Context context = AppContextHolder.applicationContext;
                    if (context != null) {
                        Toast.makeText(context, this.activity.getString(R.string.install_pending_user_action),
                                Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        g_2.k("applicationContext");
                        throw null;
                    }
                }
                break;

            default:
                if (callback == null) {
                    Context context = AppContextHolder.applicationContext;
                    if (context != null) {
                        Toast.makeText(
                                context,
                                this.activity.getString(R.string.install_failed_status, code),
                                Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        g_2.k("applicationContext");
                        throw null;
                    }
                }
                break;
        }

        l_2 cb = this.callback;
        if (cb != null) {
            // Any status other than 1, for example -999 or -1, goes straight to the callback with
            // no further checks.
            if (this.state.i != 1) {
                cb.h(this.state.i);
            } else {
                WatchAdManager usage = WatchAdManager.INSTANCE;
                // Every branch below passes status 1 to the callback and differs only in whether a
                // reload may start. The reload is ruled out when WatchAdManager reports a watched
                // ad, or when the AdsInitializer config is not ready.
                if (WatchAdManager.isAdWatched() || WatchAdManager.hasWatchedAny()
                        || !AdsInitializer.lock.config().ready) {
                    cb = this.callback;
                    code = this.state.i;
                    cb.h(code);
                } else {
                    Context ctx = this.activity.getApplicationContext();
                    g_2.e("getApplicationContext(...)", ctx);
                    // A reload is also ruled out when the consent info says ads cannot be
                    // requested.
                    if (!ConsentManager.lock.getInstance(ctx).consentInfo.canRequestAds()) {
                        cb = this.callback;
                        code = this.state.i;
                        cb.h(code);
                    } else {
                        cb = this.callback;
                        code = this.state.i;
                        cb.h(code);
                        // Reload only a recently loaded ad that was not shown in the last 30 seconds
                        if (this.userId > 0 && AdsState.interstitialAd != null) {
                            long now = Clock.now();
                            if (now - AdsState.interstitialLoadedAt < 3600000L
                                    && Clock.now() - AdsState.lastShownTime > 30 * 1000L) {
                                h4.x_2.q(h_result, null,
                                        new ReloadCoroutine(null), 3);
                            }
                        }
                    }
                }
            }
        }
        return w_2.a;
    }
}
