/*
 * Packs several main-thread actions into one Runnable, chosen by an int kind. The target is cast
 * to the type that kind expects, so a target of the wrong type fails with ClassCastException. Any
 * kind other than 2, 4, 5 or 11 throws IllegalStateException.
 */
package work;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import ads.AdsInitializer;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

/**
 * A task posted to the main thread. Kind 2: the launcher hands over to MainActivity and closes;
 * kind 4: the ads initializer does its work; kind 5: the rate row opens the web listing and the sheet closes;
 * kind 11: the machine screen's space list reaches the main thread.
 */
public final class ConsentTask implements Runnable {
    public final int kind;
    public final Object target;

    public ConsentTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, MainActivity.class);
                // The launcher category and the copied extras let MainActivity see the launch with
                // the same data the current activity received.
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                Intent source = activity.getIntent();
                // getExtras is null when the starting intent carried none, and then nothing is
                // copied.
                if (source != null && source.getExtras() != null) {
                    intent.putExtras(source.getExtras());
                }
                activity.startActivity(intent);
                // This must run right after startActivity so the fade-out applies to this switch;
                // 0 means MainActivity gets no enter animation.
                activity.overridePendingTransition(0, R.anim.af_fade_out);
                // Finishing takes the handing-over activity off the back stack, so Back from
                // MainActivity does not return to it.
                activity.finish();
                return;
            }
            case 4:
                ((AdsInitializer) target).initializeNow();
                return;
            case 5: {
                // The feedback sheet's rate row without the store app: the listing opens on the web.
                DialogFragment sheet = (DialogFragment) target;
                // requireContext throws if the sheet is no longer attached; only the missing
                // handler for the link is caught here.
                try {
                    sheet.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + sheet.requireContext().getPackageName())));
                } catch (android.content.ActivityNotFoundException ignored) {
                    // no browser
                }
                // The sheet is dismissed whether or not the link opened.
                sheet.dismiss();
                return;
            }
            case 11:
                // the machine screen's copy of the space list, now on the main thread: no class
                // of this build keeps it, so nothing is done with it
                return;
            default:
                throw new IllegalStateException("unknown task kind " + kind);
        }
    }
}
