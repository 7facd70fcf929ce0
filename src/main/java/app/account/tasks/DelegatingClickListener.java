/*
 * Each click on the action view reaches onClick, which works on the bar and listener fixed at
 * construction.
 */
package app.account.tasks;

import android.view.View;

import snackbars.TransientBar;

/** A snackbar action: runs the listener, then dismisses the bar (kind 2 = dismissed by its action). */
public final class DelegatingClickListener implements View.OnClickListener {
    public final TransientBar bar;
    public final int kind;
    public final View.OnClickListener listener;

    public DelegatingClickListener(TransientBar bar, int kind, View.OnClickListener listener) {
        this.bar = bar;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // If the listener throws, dismiss() is never reached and the bar stays up.
        listener.onClick(view);
        bar.dismiss();
    }
}
