/*
 * Builds the card in code as a checkable 56 dp square with 4 dp margins on all sides and a corner
 * radius of half its size, so it draws as a circle.
 */
package app.accountui;

import android.content.Context;

import com.google.android.material.card.MaterialCardView;

/** A theme card of the settings screen: a checkable MaterialCardView of a fixed size. */
public final class CheckableThemeCard extends MaterialCardView {
    public CheckableThemeCard(Context context) {
        super(context);
        setCheckable(true);
        // Example: at density 2.75, 56 dp rounds to 154 px and 4 dp to 11 px.
        int size = Math.round(56 * context.getResources().getDisplayMetrics().density);
        int margin = Math.round(4 * context.getResources().getDisplayMetrics().density);
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);
        setRadius(size / 2f);
    }
}
