package app.action;

import android.content.DialogInterface;

import concurrency.Builders;
import intrinsics.Intrinsics;
import scopes.AppScopes;

import org.mitetro.accounts.box.activity.MainActivity;

public final class PackageClickListener implements DialogInterface.OnClickListener {
    public final String pkg;
    public final MainActivity activity;
    public final int which;

    public PackageClickListener(String str, MainActivity mainActivity, int i2) {
        this.pkg = str;
        this.activity = mainActivity;
        this.which = i2;
    }

    /**
     * The button index the dialog passes in is ignored; the index given at construction is used.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = MainActivity.FLAG_NONE;
        String str = this.pkg;
        Intrinsics.checkNotNullParameter("$pkg", str);
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", mainActivity);
        // The check runs in the app scope, so this click returns without waiting for it.
        Builders.launch(AppScopes.get(), null, new PackageCheckTask(str, mainActivity, this.which, null), 3);
    }
}
