package app.ui.scroll;

import T.t_2;
import T.w0_2;

import android.view.View;

/**
 * Gives the view a right padding equal to the right system bar inset. Applied to the
 * `android.R.id.content` container view.
 */
public final class RightInsetListener implements t_2 {
    public final View view;

    public RightInsetListener(View view) {
        this.view = view;
    }

    @Override
    public w0_2 k(View v, w0_2 insets) {
        // The right padding is replaced, not added to, so any existing right padding is
        // overwritten.
        this.view.setPadding(
            this.view.getPaddingLeft(),
            this.view.getPaddingTop(),
            insets.a.f(7).c,
            this.view.getPaddingBottom()
        );
        return insets;
    }
}
