/*
 * Window-insets listener for the edge-to-edge sheet. It reads the type-7 insets and colours the
 * dialog's status and navigation bars from them. It also records whether the navigation bar is
 * light and hands the bottom inset to the fragment. It then either pads the container by the top
 * inset or turns on corner rounding, and registers a CornerRadiusCallback carrying that top inset.
 */
package sheet;

import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import graphics.ColorAlpha;

import app.ui.scroll.LayoutListener;

import ui.DisplayUtils;

import utils.ThemeColors;

import viewcompat.ApplyInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import viewcompat.WindowSupport;

public final class InsetsListener implements ApplyInsetsListener {
    public final boolean applyPadding;
    public final PaintDrawable background;
    public final BottomSheetBehavior behavior;
    public final int cornerRadius;
    public final ViewGroup container;
    public final LayoutListener helper;
    public final View sheetView;

    public InsetsListener(LayoutListener layoutListener, View view, boolean applyPadding, ViewGroup viewGroup, BottomSheetBehavior bottomSheetBehavior, int cornerRadius, PaintDrawable paintDrawable) {
        this.helper = layoutListener;
        this.sheetView = view;
        this.applyPadding = applyPadding;
        this.container = viewGroup;
        this.behavior = bottomSheetBehavior;
        this.cornerRadius = cornerRadius;
        this.background = paintDrawable;
    }

    @Override // viewcompat.ApplyInsetsListener
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        LayoutListener layoutListener = this.helper;
        layoutListener.getClass();
        WindowInsetsCompat impl = insets;
        // Top and bottom come from the same inset type. Top later becomes both the container
        // padding and the corner rounding threshold.
        int top = impl.getInsets(7).top;
        int bottom = impl.getInsets(7).bottom;
        EdgeToEdgeSheetFragment fragment = (EdgeToEdgeSheetFragment) layoutListener.target;
        Window window = fragment.dialog.getWindow();
        boolean hasNavigationBar = DisplayUtils.hasNavigationBar(fragment.d0());
        // The navigation bar counts as shown when reported or when it takes space at the bottom.
        boolean navBarShown = hasNavigationBar || bottom > 0;
        boolean darkTheme = DisplayUtils.isDarkTheme(fragment.d0());
        // The navigation bar colour is the fragment's background colour with alpha 178 applied
        // through ColorAlpha.
        int navBarColor = ColorAlpha.withAlpha(fragment.backgroundColor, 178);
        // On SDK 29 and above, a fully transparent navigation bar is used when DisplayUtils
        // reports it as preferred. In that case navBarVisible keeps whatever value it had before.
        // Below 29 the colour branch always runs.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarColor(0);
            if (DisplayUtils.prefersTransparentNavigationBar(fragment.d0())) {
                window.setNavigationBarColor(0);
                WindowSupport.update(window);
            } else {
                // navBarVisible is true only for a light theme with the bar shown. For example, a
                // light theme with bottom 48 gives true, while a dark theme gives false whatever
                // the bottom.
                fragment.navBarVisible = !darkTheme && navBarShown;
                if (navBarShown) {
                    window.setNavigationBarColor(navBarColor);
                } else {
                    // With no bar shown, a fixed colour chosen by theme is set, together with a
                    // divider colour taken from the activity's theme at alpha 102.
                    window.setNavigationBarColor(darkTheme ? -15987698 : -10066330);
                    window.setNavigationBarDividerColor(ColorAlpha.withAlpha(ThemeColors.resolveColor(fragment.activity, 2130903344), 102));
                }
            }
        } else {
            window.setStatusBarColor(0);
            fragment.navBarVisible = !darkTheme && navBarShown;
            if (navBarShown) {
                window.setNavigationBarColor(navBarColor);
            } else {
                window.setNavigationBarColor(darkTheme ? -15987698 : -10066330);
                window.setNavigationBarDividerColor(ColorAlpha.withAlpha(ThemeColors.resolveColor(fragment.activity, 2130903344), 102));
            }
        }
        // When the transparent branch ran, this flag may hold the value from an earlier call.
        if (fragment.navBarVisible) {
            DisplayUtils.applyLightNavigationBar(this.sheetView);
        }
        fragment.setBottomMargin(bottom);
        boolean applyPadding = this.applyPadding;
        if (!applyPadding) {
            // Padding and rounding exclude each other. False pads the container by the top inset
            // and is passed on as applyCorners false. True leaves the padding alone and turns
            // rounding on.
            this.container.setPadding(0, top, 0, 0);
        }
        CornerRadiusCallback cornerRadiusCallback = new CornerRadiusCallback(layoutListener, top, applyPadding, this.cornerRadius, this.background);
        // Each insets pass adds one more callback, each carrying the top inset of its own pass.
        this.behavior.addBottomSheetCallback(cornerRadiusCallback);
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }
}
