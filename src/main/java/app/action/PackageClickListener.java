package app.action;

import android.content.DialogInterface;

import concurrency.Builders;
import intrinsics.Intrinsics;
import scopes.AppScopes;

import org.mitetro.accounts.box.activity.MainActivity;

public final class PackageClickListener implements DialogInterface.OnClickListener {
    public final String pkg;
    public final MainActivity activity;
    public final int userId;

    public PackageClickListener(String pkg, MainActivity mainActivity, int userId) {
        this.pkg = pkg;
        this.activity = mainActivity;
        this.userId = userId;
    }

    /**
     * The button index the dialog passes in is ignored; the user id given at construction is used.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        String str = this.pkg;
        Intrinsics.checkNotNullParameter("$pkg", str);
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", mainActivity);
        // The removal runs in the app scope, so this click returns without waiting for it.
        Builders.launch(AppScopes.get(), null, new UninstallPackageTask(str, mainActivity, this.userId, null), 3);
    }
}
