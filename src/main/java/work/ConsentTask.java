package work;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import ads.AdsInitializer;

import org.mitetro.accounts.box.activity.MainActivity;

/**
 * A task posted to the main thread. Kind 2: the launcher hands over to MainActivity and closes;
 * kind 4: the ads initializer does its work; kind 5: the sheet closes.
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
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                Intent source = activity.getIntent();
                if (source != null && source.getExtras() != null) {
                    intent.putExtras(source.getExtras());
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 2130772016); // R.anim.af_fade_out
                activity.finish();
                return;
            }
            case 4:
                ((AdsInitializer) target).initializeNow();
                return;
            case 5:
                ((DialogFragment) target).dismiss();
                return;
            default:
                throw new IllegalStateException("unknown task kind " + kind);
        }
    }
}
