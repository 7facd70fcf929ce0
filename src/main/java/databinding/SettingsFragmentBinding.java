/*
 * Holds final references to the settings screen's views, so callers reach them as fields instead
 * of looking each one up by id. The constructor only stores what it is given. It checks nothing,
 * so a null argument is kept and only shows up when a caller dereferences that field.
 */
package databinding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** Views of the settings screen (fragment_settings), filled in by SettingsFragment. */
public final class SettingsFragmentBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final ConstraintLayout constraintLayout;
    /**
     * A plain ImageView, unlike the five AppCompatImageView toggles below.
     */
    public final ImageView themeModeIcon;
    /**
     * Five rows of the same type, told apart only by their number; nothing in this class ties a
     * number to a particular setting.
     */
    public final LinearLayout linearSettingsRow1;
    public final LinearLayout linearSettingsRow2;
    public final LinearLayout linearSettingsRow3;
    public final LinearLayout linearSettingsRow4;
    public final LinearLayout linearSettingsRow5;
    public final LinearLayout linearSettingsThemeContainer;
    /**
     * NestedScrollView, like any ScrollView, takes a single direct child, so everything that
     * scrolls vertically sits inside one container.
     */
    public final NestedScrollView scrollView;
    /**
     * Horizontal scrolling for the theme choices; like the vertical one, it hosts a single direct
     * child.
     */
    public final HorizontalScrollView settingsThemeScroll;
    /**
     * These toggles are image views, not Switch widgets: they have no checked state, so an on or
     * off look has to be shown by changing the image.
     */
    public final AppCompatImageView switchSettingsCamera;
    public final AppCompatImageView switchSettingsMedia;
    public final AppCompatImageView switchSettingsMic;
    public final AppCompatImageView switchSettingsNotification;
    public final AppCompatImageView switchSettingsTelephone;
    /**
     * The chosen theme button is read from or set on the group, for example through check or
     * getCheckedButtonId, not on the buttons one by one.
     */
    public final MaterialButtonToggleGroup themeToggleGroup;
    public final MaterialToolbar topAppBar;

    /**
     * Parameters follow field order. Several share a type, such as the five LinearLayout rows and
     * five AppCompatImageView toggles, so swapping two positional arguments compiles without error
     * and binds the wrong view.
     */
    public SettingsFragmentBinding(CoordinatorLayout root, AppBarLayout appBar, ConstraintLayout constraintLayout, ImageView themeModeIcon,
                                   LinearLayout linearSettingsRow1, LinearLayout linearSettingsRow2, LinearLayout linearSettingsRow3,
                                   LinearLayout linearSettingsRow4, LinearLayout linearSettingsRow5,
                                   LinearLayout linearSettingsThemeContainer, NestedScrollView scrollView,
                                   HorizontalScrollView settingsThemeScroll, AppCompatImageView switchSettingsCamera,
                                   AppCompatImageView switchSettingsMedia, AppCompatImageView switchSettingsMic,
                                   AppCompatImageView switchSettingsNotification, AppCompatImageView switchSettingsTelephone,
                                   MaterialButtonToggleGroup themeToggleGroup, MaterialToolbar topAppBar) {
        this.root = root;
        this.appBar = appBar;
        this.constraintLayout = constraintLayout;
        this.themeModeIcon = themeModeIcon;
        this.linearSettingsRow1 = linearSettingsRow1;
        this.linearSettingsRow2 = linearSettingsRow2;
        this.linearSettingsRow3 = linearSettingsRow3;
        this.linearSettingsRow4 = linearSettingsRow4;
        this.linearSettingsRow5 = linearSettingsRow5;
        this.linearSettingsThemeContainer = linearSettingsThemeContainer;
        this.scrollView = scrollView;
        this.settingsThemeScroll = settingsThemeScroll;
        this.switchSettingsCamera = switchSettingsCamera;
        this.switchSettingsMedia = switchSettingsMedia;
        this.switchSettingsMic = switchSettingsMic;
        this.switchSettingsNotification = switchSettingsNotification;
        this.switchSettingsTelephone = switchSettingsTelephone;
        this.themeToggleGroup = themeToggleGroup;
        this.topAppBar = topAppBar;
    }
}
