/*
 * g makes a fresh StartupTask through i and runs k on it. k reads the application context, sets it
 * as RemoteClient.hostContext only when none is set yet, and registers PackageEventObserver with
 * it.
 */
package app.install;

import android.content.Context;

import app.remote.RemoteClient;
import core.AppContextHolder;

/**
 * Start-up body run on the main scope once the app may start its work: it hands the virtual-app
 * engine the host context, whose PackageManager says which apps can be put into a space, and
 * registers the app's package observers with it, so that the stored app list follows its events.
 */
public final class StartupTask extends P3.h_2 implements W3.p_2 {

    public StartupTask(N3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((StartupTask) i((N3.d_2) completion, scope)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 completion, Object scope) {
        return new StartupTask(completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        Context context = AppContextHolder.applicationContext;
        // A missing context stops the step here with an exception, since the throw null after the
        // call throws in any case, so nothing gets registered.
        if (context == null) {
            X3.g_2.k("applicationContext");
            throw null;
        }
        // A host context set earlier is kept; this step only fills an empty one.
        if (RemoteClient.hostContext == null) {
            RemoteClient.hostContext = context;
        }
        org.mitetro.accounts.box.manager.PackageEventObserver.register(context);
        return J3.w_2.a;
    }
}
