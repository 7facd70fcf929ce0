/*
 * Each helper acts only on the views passed in and keeps no state. The icon animations first
 * cancel any animation running on the same icon, so rapid taps restart the animation instead of
 * stacking.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Static helpers of the list-like screens: row ripples, click binding and short icon animations. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Gives each row a ripple background and the listener. */
    public static void setupItems(View.OnClickListener listener, LinearLayout... items) {
        for (LinearLayout item : items) {
            // Each row gets its own ripple, because one drawable shared by several views would
            // share its state and bounds.
            item.setBackground(createRipple(item.getContext()));
            item.setOnClickListener(listener);
        }
    }

    public static void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /** A ripple in the theme's highlight colour. */
    public static Drawable createRipple(Context context) {
        return app.ui.ViewUtils.createRippleDrawable(context);
    }

    /** A short fade of the icon to mark the chosen row. */
    public static void highlight(ImageView icon) {
        icon.animate().cancel();
        icon.setAlpha(0.3f);
        // The icon drops to 30% opacity and fades back to full over 300 ms.
        icon.animate().alpha(1.0f).setDuration(300L).start();
    }

    /** A short press-and-release scale of the icon. */
    public static void animateClick(ImageView icon) {
        icon.animate().cancel();
        // Shrinks to 80% over 150 ms and grows back over 150 ms; if a press is cancelled its end
        // action never runs, so the next call starts from the current scale.
        icon.animate().scaleX(0.8f).scaleY(0.8f).setDuration(150L)
                .withEndAction(() -> icon.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).start())
                .start();
    }
}
