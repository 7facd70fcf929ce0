/*
 * Base for the floating action button's shadow and background backends. It holds the button and
 * its drawables, defines the state sets, and works out the button size and the padding kept for
 * the shadow. Subclasses supply elevation, drawable setup and reactions to state changes.
 * updatePadding reads getPadding, which depends on the subclass's shouldAddPadding and
 * getElevation, and writes the result to the button.
 */
package fab.shadow;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import app.bridge.ObjectBridge;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.mitetro.accounts.box.R;

/**
 * The shadow and background backend of a floating action button: its shape, shadow, border and
 * ripple drawables and the padding that leaves room for the shadow.
 */
public abstract class FabImplBase {
    public static final TimeInterpolator ANIM_INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_STATE = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] RESTING_STATE = {android.R.attr.state_enabled};
    /**
     * An empty state set matches any state, so it serves as the catch-all entry.
     */
    public static final int[] DISABLED_STATE = {};

    public final FloatingActionButton fab;
    /** The shadow view delegate; it wraps the button. */
    public final ObjectBridge bridge;
    public boolean compatPadding;
    public int minSize;
    public ShapeAppearanceModel shadowConfig;
    public MaterialShapeDrawable shadowDrawable;
    public BorderDrawable borderDrawable;
    public Drawable rippleDrawable;
    public Drawable contentBackground;

    public FabImplBase(FloatingActionButton fab, ObjectBridge bridge) {
        this.fab = fab;
        this.bridge = bridge;
        // Read once here; if the button later gets a new shape model, this field keeps the old one
        // until reassigned.
        this.shadowConfig = fab.getShapeAppearanceModel();
    }

    public abstract void onCompatShadowChanged();

    public abstract void onDrawableStateChanged(int[] state);

    public abstract void onPaddingChanged();

    public abstract void onRippleStateChanged();

    /**
     * Decides whether getPadding keeps any room for the shadow at all.
     */
    public abstract boolean shouldAddPadding();

    public abstract float getElevation();

    /**
     * Subclasses turn the tint, tint mode, ripple colour and border width into the drawables held
     * in the fields above.
     */
    public abstract void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth);

    public abstract void setupStateListAnimator(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    /** The button's size in pixels: its custom size, or the mini or normal size. */
    public final int getSizeDimension() {
        // Any non-zero custom size wins; 0 means no custom size is set.
        if (fab.getCustomSize() != 0) {
            return fab.getCustomSize();
        }
        // Every size other than SIZE_MINI uses the normal dimension.
        int dimen = fab.getSize() == FloatingActionButton.SIZE_MINI ? R.dimen.design_fab_size_mini : R.dimen.design_fab_size_normal;
        return fab.getResources().getDimensionPixelSize(dimen);
    }

    /** Room for the shadow on each side. */
    public void getPadding(Rect rect) {
        // An elevation of 6.2 px gives ceil 7 px of padding on every side; when shouldAddPadding
        // is false the padding is 0 whatever the elevation.
        int shadow = shouldAddPadding() ? (int) Math.ceil(getElevation()) : 0;
        rect.set(shadow, shadow, shadow, shadow);
    }

    public final void updatePadding() {
        // A fresh Rect on each call; getPadding sets all four sides.
        Rect rect = new Rect();
        getPadding(rect);
        // Replaces any padding the button had before.
        fab.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void setRippleColor(ColorStateList rippleColor) {
        // Does nothing while rippleDrawable is null.
        if (rippleDrawable != null) {
            // sanitizeRippleDrawableColor turns the given list, null included, into a list usable
            // as a ripple tint.
            DrawableCompat.setTintList(rippleDrawable, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
        }
    }
}
