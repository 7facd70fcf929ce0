/*
 * Holds the root, icon and label views of one app list row. They are looked up once when the
 * holder is built, so binding code can reach them without searching the view tree again.
 */
package sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nullsafety.NullChecks;

import org.mitetro.accounts.box.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AppItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView labelView;
    public final View rootView;

    public AppItemViewHolder(View view) {
        super(view);
        // Each lookup is checked before it is stored or cast, so a row layout that lacks one of
        // these ids fails here with a named error rather than later during binding.
        View findViewById = view.findViewById(R.id.app_list_item_root);
        NullChecks.checkExpressionNotNull("findViewById(...)", findViewById);
        this.rootView = findViewById;
        View findViewById2 = view.findViewById(R.id.app_list_item_icon);
        NullChecks.checkExpressionNotNull("findViewById(...)", findViewById2);
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.app_list_item_label);
        NullChecks.checkExpressionNotNull("findViewById(...)", findViewById3);
        this.labelView = (TextView) findViewById3;
    }
}
