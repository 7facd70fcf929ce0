/*
 * b() branches on kind and casts target to match; both branches end by returning J3.w_2.a.
 */
package app.account.tasks;

import android.content.SharedPreferences;

import app.accountui.AppInfoView;
import app.concurrent.CoroutineScopes;
import org.mitetro.accounts.box.fragment.LauncherFragment;

/**
 * A Function0 picked by kind. Kind 0 (home, installed-apps access granted): waits on IO for the
 * engine and goes on to the machine screen, with the guide while first_use_vmachine is set.
 * Kind 2 (app settings dialog, force stop done): shows the app as no longer running.
 */
public final class AppDetailCallback implements W3.a_2 {
    public final int kind;
    public final Object target;

    public AppDetailCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        if (this.kind == 0) {
            LauncherFragment fragment = (LauncherFragment) this.target;
            SharedPreferences prefs = fragment.getPreferences();
            // Missing preferences mean no guide, while an absent key defaults to true, so
            // preferences that lack the flag show the guide.
            boolean guide = prefs != null && prefs.getBoolean("first_use_vmachine", true);
            h4.x_2.q(CoroutineScopes.io(), null, new LauncherWaitCoroutine(guide, fragment, null), 3);
        } else {
            AppInfoView.bindAppRunning((AppInfoView) this.target, false);
        }
        return J3.w_2.a;
    }
}
