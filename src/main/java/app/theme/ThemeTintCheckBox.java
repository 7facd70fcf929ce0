/*
 * Checkbox that can tint its button with colors built from three theme attributes. The tint list
 * is built once and cached. It is applied on demand through setUseMaterialThemeColors, or at
 * attach time when theme colors were requested and no tint is set yet.
 */
package app.theme;

import T2.f;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.color.MaterialColors;

public final class ThemeTintCheckBox extends AppCompatCheckBox {
    /**
     * Four disjoint enabled/checked combinations. The colors array in
     * getMaterialThemeColorsTintList must use the same index order.
     */
    public static final int[][] STATE_LIST;
    public ColorStateList tintList;
    public boolean useThemeColors;

    static {
        STATE_LIST = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    }

    public ThemeTintCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use only; later theme changes do not rebuild the cached list.
        if (tintList == null) {
            int[] colors = new int[STATE_LIST.length];
            int accentColor = f.g(this, 2130903318);
            int neutralColor = f.g(this, 2130903337);
            int textColor = f.g(this, 2130903360);
            // Each entry layers an overlay color at the given alpha over textColor. Enabled and
            // checked gets accentColor at full alpha, enabled and unchecked gets neutralColor at
            // 0.54, and both disabled states get neutralColor at 0.38.
            colors[0] = MaterialColors.layer(textColor, accentColor, 1.0f);
            colors[1] = MaterialColors.layer(textColor, neutralColor, 0.54f);
            colors[2] = MaterialColors.layer(textColor, neutralColor, 0.38f);
            colors[3] = MaterialColors.layer(textColor, neutralColor, 0.38f);
            this.tintList = new ColorStateList(STATE_LIST, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Apply the theme tint only when no tint has been set yet
        if (this.useThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useThemeColors = z;
        if (z) {
            ColorStateList materialThemeColorsTintList = getMaterialThemeColorsTintList();
            CompoundButtonCompat.setButtonTintList(this, materialThemeColorsTintList);
        } else {
            // Turning it off clears any button tint, including one set elsewhere.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
