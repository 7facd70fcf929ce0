/*
 * Coroutine body that finishes launcher start-up. It marks AppContextHolder as initialized and
 * dismisses the fragment's dialog if there is one. It then runs the application's
 * attachBaseContext and onCreate again and finally calls launchInitJobs on the fragment. The
 * application instance comes from AppApplication.dependencies, and the re-run needs the
 * application context to be set already.
 */
package app.account.tasks;

import android.app.Application;
import android.content.Context;
import app.AppApplication;
import core.AppContextHolder;
import org.mitetro.accounts.box.fragment.LauncherFragment;
import locks.SyncLock;

public final class LauncherInitLambda extends P3.h_2 implements W3.p_2 {
    public final LauncherFragment fragment;

    public LauncherInitLambda(LauncherFragment launcherFragment, N3.d_2 continuation) {
        super(continuation);
        this.fragment = launcherFragment;
    }

    @Override
    public final Object g(Object scopeObj, Object completion) {
        h4.w_2 scope = (h4.w_2) scopeObj;
        LauncherInitLambda coroutine = (LauncherInitLambda) i((N3.d_2) completion, scope);
        J3.w_2 unit = J3.w_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object value) {
        return new LauncherInitLambda(this.fragment, continuation);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        AppContextHolder.setInitialized(true);
        LauncherFragment launcherFragment = this.fragment;
        android.content.DialogInterface dialog = launcherFragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The application is read from the SyncLock here and read again for onCreate, so each call
        // acts on whatever holder.get() returns at that moment.
        SyncLock holder = AppApplication.dependencies;
        AppApplication application = holder.get();
        Context context = AppContextHolder.applicationContext;
        if (context != null) {
            // Re-run the application's startup against the base context
            Context baseContext = ((Application) context).getBaseContext();
            X3.g_2.e("getBaseContext(...)", baseContext);
            // attachBaseContext comes before onCreate, the order Android itself uses when starting
            // an Application, and launchInitJobs runs only after both.
            application.attachBaseContext(baseContext);
            holder.get().onCreate();
            launcherFragment.launchInitJobs();
            return J3.w_2.a;
        }
        // Without an application context, the flag and the dialog step have already run, but the
        // re-run and the init jobs are skipped. The field name goes to X3.g_2.k, and throw null
        // follows.
        X3.g_2.k("applicationContext");
        throw null;
    }
}
