/*
 * Returning true marks the long press as handled, so the view's own long-click handling does not
 * run.
 */
package app.accountui;

import android.view.View;

/** Consumes a long click, so the field offers no text selection or paste menu. */
public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
