/*
 * b() shows a short toast through the process-wide application context, so it needs no activity,
 * and returns Kotlin's Unit as its result.
 */
package launcher;

import android.widget.Toast;

import core.AppContextHolder;

import org.mitetro.accounts.box.R;

/** The home screen's answer to a refused installed-apps permission: a toast saying it is needed. */
public final class ResultCallback implements W3.a_2 {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        Toast.makeText(AppContextHolder.applicationContext, R.string.installed_apps_permission_denied, Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
