/*
 * Re-applies the anchor view to a bar on each global layout while the bar is shown. The
 * constructor registers nothing. Once the tracker is added as the anchor's attach listener,
 * attaching hooks the layout listener and detaching unhooks it.
 */
package snackbars;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** Keeps a bar above its anchor view while the anchor is attached. */
public final class AnchorTracker implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final TransientBar bar;
    /**
     * Held weakly so the tracker does not keep a removed view alive; get() may then return null.
     */
    public final WeakReference<View> anchor;

    public AnchorTracker(TransientBar bar, View anchor) {
        this.bar = bar;
        this.anchor = new WeakReference<>(anchor);
    }

    public View getAnchor() {
        return anchor.get();
    }

    @Override
    public void onGlobalLayout() {
        View view = anchor.get();
        if (view != null && bar.isShown()) {
            bar.setAnchorView(view);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Removes both listeners and clears the reference; a second call finds null and skips the
     * removal.
     */
    public void detach() {
        View view = anchor.get();
        if (view != null) {
            view.removeOnAttachStateChangeListener(this);
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        anchor.clear();
    }
}
