/*
 * Material bottom bar driven by the bar manager. managerCallback.show applies the stored duration
 * and anchor and then shows the bar. Every dismissal is reported back so the manager can promote
 * the waiting bar. The caller sets the fields before the manager asks to show.
 */
package snackbars;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import org.mitetro.accounts.box.R;

/**
 * A Material bottom bar whose fields the caller fills (duration, action, anchor) before handing it to
 * the bar manager (SnackbarManager), which shows it through managerCallback.
 */
public final class TransientBar extends BaseTransientBottomBar<TransientBar> {
    /**
     * Theme attributes for the bar's button style and text style, in that order.
     */
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup view;
    public int duration;
    public boolean hasAction;
    public AnchorTracker anchor;
    public final AccessibilityManager accessibilityManager;
    public final BarCallback managerCallback = new BarCallback() {
        @Override
        public void show() {
            showNow();
        }

        @Override
        public void dismiss(int event) {
            // The event code is ignored; the bar dismisses with the base class's own behaviour.
            TransientBar.this.dismiss();
        }
    };

    public TransientBar(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        // the top-level interface: the inherited BaseTransientBottomBar.ContentViewCallback would hide the import
        super(context, parent, content, (com.google.android.material.snackbar.ContentViewCallback) contentViewCallback);
        this.view = (ViewGroup) getView();
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        addCallback(new BaseCallback<TransientBar>() {
            @Override
            public void onDismissed(TransientBar bar, int event) {
                // Reports every dismissal; the manager acts only when managerCallback is its
                // current bar.
                SnackbarManager.getInstance().onDismissed(managerCallback);
            }
        });
    }

    private void showNow() {
        // Applied at show time, so a duration set after construction still takes effect.
        setDuration(duration);
        View anchorView = anchor != null ? anchor.getAnchor() : null;
        if (anchorView != null) {
            setAnchorView(anchorView);
        }
        super.show();
    }
}
