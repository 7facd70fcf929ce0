/*
 * Floating action button support that draws the background as a RippleDrawable over a shape
 * drawable, optionally under a border layer. It gives pressed, focused, hovered, enabled, resting
 * and disabled states their own elevation and translationZ through a StateListAnimator. Padding is
 * added only when compat padding applies, and an undersized button is centered within minSize.
 */
package fab.shadow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.bridge.ObjectBridge;

import org.mitetro.accounts.box.R;

import java.util.ArrayList;
import java.util.Objects;

public final class RippleFabImpl extends FabImplBase {
    /**
     * The animator this class installed most recently. setupStateListAnimator replaces the fab's
     * animator only while the fab still holds this instance, so an animator set elsewhere is left
     * alone. The field starts null, so the first call replaces the animator only when the fab has
     * none.
     */
    public StateListAnimator shadowAnimator;

    @Override
    public final void onCompatShadowChanged() {
        // The compat shadow affects only padding here, so a change just recomputes it.
        updatePadding();
    }

    /**
     * Per-state elevation comes from the StateListAnimator, so drawable state changes need no
     * extra work here.
     */
    @Override
    public final void onDrawableStateChanged(int[] iArr) {
    }

    @Override
    public final void onPaddingChanged() {
    }

    @Override
    public final void onRippleStateChanged() {
    }

    @Override
    public final boolean shouldAddPadding() {
        // Padding is needed when the wrapped button uses compat padding, or when compat padding is on
        // and the button is smaller than minSize.
        return ((FloatingActionButton) this.bridge.getWrapped()).getUseCompatPadding() || (this.compatPadding && getSizeDimension() < this.minSize);
    }

    public RippleFabImpl(FloatingActionButton floatingActionButton, ObjectBridge objectBridge) {
        super(floatingActionButton, objectBridge);
    }

    /**
     * f is the target for elevation and f2 is the target for translationZ.
     */
    public final AnimatorSet createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = this.fab;
        // Both animators play together: elevation jumps to f immediately (duration 0) while
        // translationZ animates to f2 over 100 ms.
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(ANIM_INTERPOLATOR);
        return animatorSet;
    }

    public final MaterialShapeDrawable createShapeDrawable() {
        ShapeAppearanceModel shadowConfig = this.shadowConfig;
        // getClass() throws NullPointerException early if no shape appearance is set.
        shadowConfig.getClass();
        return new AlwaysStatefulShapeDrawable(shadowConfig);
    }

    @Override
    public final float getElevation() {
        return this.fab.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        // With compat padding on the wrapped button, the base class computes the padding.
        if (((FloatingActionButton) this.bridge.getWrapped()).getUseCompatPadding()) {
            super.getPadding(rect);
            return;
        }
        if (this.compatPadding && getSizeDimension() < this.minSize) {
            // Integer division splits the gap equally on all sides. For example, minSize 48 and
            // size 40 give 4, and size 39 also gives 4 because the remainder is dropped.
            int sizeDimension = (this.minSize - getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void setBackgroundDrawable(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        // Each call replaces the shape drawable, so the tint and mode are applied to the new
        // instance here.
        this.shadowDrawable = createShapeDrawable();
        this.shadowDrawable.setTintList(colorStateList);
        if (mode != null) {
            this.shadowDrawable.setTintMode(mode);
        }
        this.shadowDrawable.initializeElevationOverlay(this.fab.getContext());
        Drawable drawable = this.shadowDrawable;
        // A positive width adds a BorderDrawable, and zero or a negative width drops any earlier
        // border.
        if (i > 0) {
            Context context = this.fab.getContext();
            BorderDrawable borderDrawable = new BorderDrawable(Objects.requireNonNull(this.shadowConfig));
            int color = ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int color2 = ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int color3 = ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int color4 = ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color);
            borderDrawable.topInnerColor = color;
            borderDrawable.topOuterColor = color2;
            borderDrawable.bottomInnerColor = color3;
            borderDrawable.bottomOuterColor = color4;
            float f = i;
            // Only a changed width restrokes the paint. The stroke is 1.3333 times the width, so
            // width 2 gives a stroke of 2.6666.
            if (borderDrawable.borderWidth != f) {
                borderDrawable.borderWidth = f;
                borderDrawable.paint.setStrokeWidth(f * 1.3333f);
                borderDrawable.dirty = true;
                borderDrawable.invalidateSelf();
            }
            if (colorStateList != null) {
                // The tint is resolved for the border's current state, and the previous color is
                // kept when no state matches.
                borderDrawable.tintColor = colorStateList.getColorForState(borderDrawable.getState(), borderDrawable.tintColor);
            }
            borderDrawable.tintList = colorStateList;
            borderDrawable.dirty = true;
            borderDrawable.invalidateSelf();
            this.borderDrawable = borderDrawable;
            BorderDrawable borderDrawable2 = this.borderDrawable;
            borderDrawable2.getClass();
            // The first LayerDrawable layer is drawn below, so the border sits under the shape.
            drawable = new LayerDrawable(new Drawable[]{borderDrawable2, this.shadowDrawable});
        } else {
            this.borderDrawable = null;
        }
        // With a null mask, the ripple is clipped to the composite of its content layers, which is
        // either the border stack or the plain shape.
        ColorStateList wrapColorStateList = RippleUtils.sanitizeRippleDrawableColor(colorStateList2);
        RippleDrawable rippleDrawable = new RippleDrawable(wrapColorStateList, drawable, null);
        this.rippleDrawable = rippleDrawable;
        // The same ripple serves as both the ripple target and the background content.
        this.contentBackground = rippleDrawable;
    }

    @Override
    public final void setRippleColor(ColorStateList colorStateList) {
        Drawable drawable = this.rippleDrawable;
        // Before setBackgroundDrawable has built a ripple, the base class handles the color
        // change.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleUtils.sanitizeRippleDrawableColor(colorStateList));
        } else {
            super.setRippleColor(colorStateList);
        }
    }

    @Override
    public final void setupStateListAnimator(float f, float f2, float f3) {
        if (this.fab.getStateListAnimator() == this.shadowAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            AnimatorSet createElevationAnimator = createElevationAnimator(f, f3);
            // Pressed animates translationZ to f3, while focused, hovered and enabled use f2.
            // StateListAnimator picks the first matching state, so pressed must be added before
            // enabled.
            stateListAnimator.addState(PRESSED_STATE, createElevationAnimator);
            AnimatorSet createElevationAnimator2 = createElevationAnimator(f, f2);
            stateListAnimator.addState(FOCUSED_STATE, createElevationAnimator2);
            AnimatorSet createElevationAnimator3 = createElevationAnimator(f, f2);
            stateListAnimator.addState(HOVERED_STATE, createElevationAnimator3);
            AnimatorSet createElevationAnimator4 = createElevationAnimator(f, f2);
            stateListAnimator.addState(ENABLED_STATE, createElevationAnimator4);
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            FloatingActionButton floatingActionButton = this.fab;
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L));
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            // Unlike createElevationAnimator, the resting set plays in sequence: elevation becomes
            // f first, then translationZ returns to 0 over 100 ms.
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(ANIM_INTERPOLATOR);
            stateListAnimator.addState(RESTING_STATE, animatorSet);
            // A disabled button has no elevation and no translationZ.
            AnimatorSet createElevationAnimator5 = createElevationAnimator(0.0f, 0.0f);
            stateListAnimator.addState(DISABLED_STATE, createElevationAnimator5);
            this.shadowAnimator = stateListAnimator;
            this.fab.setStateListAnimator(stateListAnimator);
        }
        // Padding is refreshed whether or not the animator was replaced.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }
}
