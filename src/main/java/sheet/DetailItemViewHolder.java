/*
 * Holds the divider, icon, title and subtitle views of one detail row, all found once when the
 * holder is built.
 */
package sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nullsafety.NullChecks;

import org.mitetro.accounts.box.R;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailItemViewHolder extends RecyclerView.ViewHolder {
    public final View dividerView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public DetailItemViewHolder(View view) {
        super(view);
        // The divider is stored unchecked, so it is null in a layout without that id. The icon,
        // title and subtitle must exist or construction fails at their checks.
        this.dividerView = view.findViewById(R.id.app_info_space_divider);
        View findViewById = view.findViewById(R.id.app_info_space_icon);
        NullChecks.checkNotNull(findViewById);
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.app_info_space_title);
        NullChecks.checkNotNull(findViewById2);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.app_info_space_subtitle);
        NullChecks.checkNotNull(findViewById3);
        this.subtitleView = (TextView) findViewById3;
    }
}
