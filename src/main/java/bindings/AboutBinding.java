/*
 * A mutable holder for the about screen's views. Every field starts null and stays null until it
 * is assigned, and the constructor sets nothing.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** Views of the about screen (layout 0x7f0c0035), filled in by AboutFragment. */
public final class AboutBinding {
    /**
     * A text view kept apart from the four item rows.
     */
    public TextView idText;
    public AppBarLayout appBar;
    public ConstraintLayout content;
    /**
     * Only items 2 to 4 have an icon field; item 1 has none.
     */
    public ImageView item2Icon;
    public ImageView item3Icon;
    public ImageView item4Icon;
    public LinearLayout item1;
    public LinearLayout item2;
    public LinearLayout item3;
    public LinearLayout item4;
    public NestedScrollView scrollView;
    public MaterialToolbar toolbar;

    public AboutBinding(int unused) {
    }
}
