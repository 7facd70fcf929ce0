/*
 * Defers one UI action behind Runnable so that it can be posted and run later. run switches on
 * kind and casts target and payload to the types that kind needs.
 */
package delay;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A Runnable posted for later: kind 4 starts the Intent payload from the Fragment target, kind 5
 * dismisses the DialogFragment target.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DelayedTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            // Throws ClassCastException if target is not a Fragment or payload is not an Intent,
            // so callers must pair kind 4 with matching objects.
            case 4:
                ((Fragment) target).startActivity((Intent) payload);
                return;
            case 5:
                ((DialogFragment) target).dismiss();
                return;
            default:
                // Any other kind fails at run time instead of silently doing nothing.
                throw new IllegalStateException("unknown delayed task kind " + kind);
        }
    }
}
