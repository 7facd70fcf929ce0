/*
 * Holds the views of one inflated layout as final fields set once by the constructor, so code
 * reaches each view directly. The constructor stores its seven arguments unchanged and checks none
 * of them for null. Three of the arguments are TextViews (description, learn-more, title) that the
 * compiler cannot tell apart, so they must be passed in field order.
 */
package layout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the space detail sheet (space_detail_bottom_sheet). */
public final class SpaceDetailBinding {
    public final LinearLayout rootLayout;
    public final TextView descriptionView;
    public final RelativeLayout headerContainer;
    public final RecyclerView recyclerView;
    public final TextView learnMoreView;
    public final TextView titleView;
    public final FrameLayout viewLayout;

    public SpaceDetailBinding(LinearLayout rootLayout, TextView descriptionView, RelativeLayout headerContainer, RecyclerView recyclerView,
                              TextView learnMoreView, TextView titleView, FrameLayout viewLayout) {
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
        this.learnMoreView = learnMoreView;
        this.titleView = titleView;
        this.viewLayout = viewLayout;
    }
}
