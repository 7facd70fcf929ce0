/*
 * Button handler for a PrepareActivity dialog. Kind 0 opens LauncherActivity with fixed intent
 * flags and closes the prepare screen shortly afterwards; any other kind closes it at once.
 */
package app.action;

import android.content.DialogInterface;
import android.content.Intent;

import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.activity.PrepareActivity;

public final class PrepareDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PrepareActivity activity;

    public PrepareDialogClickListener(PrepareActivity prepareActivity, int kind) {
        this.kind = kind;
        this.activity = prepareActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                PrepareActivity prepareActivity = this.activity;
                Intent intent = new Intent(prepareActivity, LauncherActivity.class);
                intent.setFlags(335544320);
                prepareActivity.startActivity(intent);
                // finish is posted rather than called, so the activity closes 300 ms after
                // startActivity returns.
                handlers.MainHandler.handler.postDelayed(prepareActivity::finish, 300L);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
