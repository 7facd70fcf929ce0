/*
 * A Runnable that the about screen posts for a row tap. When it runs, it first checks that the
 * fragment is still added, then builds the intent for its kind and starts it through the fragment.
 */
package base;

import android.content.Intent;
import android.net.Uri;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.fragment.AboutFragment;

/**
 * The about screen's delayed row actions: kind 0 (item 1) writes to the developer by e-mail,
 * kind 1 (item 4) opens the legal site in the browser. Nothing happens once the screen is gone.
 */
public final class DelayedRunnable implements Runnable {
    public final AboutFragment fragment;
    public final int kind;

    public DelayedRunnable(AboutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The runnable can run after the fragment has left its activity, and getString and
        // startActivity would then fail, so it returns early.
        if (!fragment.isAdded()) {
            return;
        }
        // If no installed app accepts the intent, the exception is swallowed so the tap does
        // nothing instead of crashing the screen.
        try {
            if (kind == 0) {
                // SENDTO with a bare mailto: URI limits the targets to e-mail apps. The address
                // and subject come from string resources.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragment.getString(R.string.emailAddress)});
                intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name));
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.chooseMailClient)));
            } else {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.legalsite))));
            }
        } catch (android.content.ActivityNotFoundException ignored) {
            // No app can take the intent.
        }
    }
}
