/*
 * Handles a launcher dialog button by the type given at construction: type 0 hands a new
 * LauncherInitLambda for the fragment to h4.x_2.q with the main scope, and every other type
 * finishes the fragment's activity.
 */
package app.account.tasks;

import android.app.Activity;
import android.content.DialogInterface;

import app.concurrent.CoroutineScopes;
import org.mitetro.accounts.box.fragment.LauncherFragment;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final LauncherFragment fragment;

    public LauncherDialogClickListener(LauncherFragment launcherFragment, int i) {
        this.type = i;
        this.fragment = launcherFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.type) {
            case 0:
                h4.x_2.q(CoroutineScopes.main(), null, new LauncherInitLambda(this.fragment, null), 3);
                break;
            default:
                Activity activity = this.fragment.activity;
                // With no activity the click does nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
        }
    }
}
