/*
 * Holds the views of the app settings dialog in final fields, set once in the constructor and
 * never changed. The constructor takes 26 views but fills 28 fields, because two views are exposed
 * under two names each. The nine buttons arrive only by position as b1 to b9. The order in which a
 * caller passes them therefore decides which field gets which button, with no type check to catch
 * a swap.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of the app settings dialog (layout app_settings_dialog), views in layout id order. */
public final class AppInfoBinding {
    /**
     * The nine button fields are listed alphabetically by name, and the constructor's b1 to b9
     * follow that same order.
     */
    public final MaterialButton actionButton;
    public final MaterialButton appActionButton;
    public final MaterialButton appOptionView;
    public final MaterialButton confirmButton;
    public final MaterialButton detailButton;
    public final MaterialButton extraOptionView;
    public final MaterialButton lastOptionView;
    public final MaterialButton primaryOptionView;
    public final MaterialButton secondaryOptionView;
    public final TextView labelView;
    public final TextView packageView;
    public final TextInputEditText nameInput;
    public final AppCompatImageButton headerView;
    public final ImageView runningIcon;
    public final AppCompatImageView settingsAppImageAliasIcon;
    /** the same view as settingsAppImageAliasIcon */
    public final AppCompatImageView iconView;
    public final ShapeableImageView appIcon;
    public final FrameLayout iconFrame;
    public final TextView detailView;
    public final LinearLayout topSection;
    public final LinearLayout middleSection;
    public final LinearLayout bottomSection;
    public final LinearLayout loadingView;
    public final MaterialSwitch actionSwitch;
    /** the same view as actionSwitch */
    public final MaterialSwitch enableSwitch;
    public final AppCompatImageButton appActionView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView iconGrid;

    /**
     * Nothing here checks for null; a null argument is stored as it is and fails only when the
     * field is used.
     */
    public AppInfoBinding(MaterialButton b1, MaterialButton b2, MaterialButton b3, MaterialButton b4, MaterialButton b5,
            MaterialButton b6, MaterialButton b7, MaterialButton b8, MaterialButton b9, TextView labelView,
            TextView packageView, TextInputEditText nameInput, AppCompatImageButton headerView, ImageView runningIcon,
            AppCompatImageView aliasIcon, ShapeableImageView appIcon, FrameLayout iconFrame, TextView detailView,
            LinearLayout topSection, LinearLayout middleSection, LinearLayout bottomSection, LinearLayout loadingView,
            MaterialSwitch actionSwitch, AppCompatImageButton appActionView, ConstraintLayout rootLayout,
            RecyclerView iconGrid) {
        // b1 to b9 land in the alphabetical field order above; passing two buttons the other way
        // round silently swaps them in every caller.
        this.actionButton = b1;
        this.appActionButton = b2;
        this.appOptionView = b3;
        this.confirmButton = b4;
        this.detailButton = b5;
        this.extraOptionView = b6;
        this.lastOptionView = b7;
        this.primaryOptionView = b8;
        this.secondaryOptionView = b9;
        this.labelView = labelView;
        this.packageView = packageView;
        this.nameInput = nameInput;
        this.headerView = headerView;
        this.runningIcon = runningIcon;
        // One argument fills both settingsAppImageAliasIcon and iconView, so an image or
        // visibility set through one name shows through the other.
        this.settingsAppImageAliasIcon = aliasIcon;
        this.iconView = aliasIcon;
        this.appIcon = appIcon;
        this.iconFrame = iconFrame;
        this.detailView = detailView;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.bottomSection = bottomSection;
        this.loadingView = loadingView;
        // One argument fills both actionSwitch and enableSwitch, so a listener or checked state
        // set on either acts on the same switch.
        this.actionSwitch = actionSwitch;
        this.enableSwitch = actionSwitch;
        this.appActionView = appActionView;
        this.rootLayout = rootLayout;
        this.iconGrid = iconGrid;
    }
}
