package outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Gives the view an outline taken from shapeView's shape drawable.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView shapeView;
    /** The shape drawable the outline is taken from, built on first use. */
    public MaterialShapeDrawable shapeDrawable;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.shapeView = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.shapeView;
        // With no shape there is nothing to outline, so the outline is left untouched.
        if (shapeableImageView.getShapeAppearanceModel() == null) {
            return;
        }
        // The drawable is built from the shape once and reused on every later call.
        if (this.shapeDrawable == null) {
            this.shapeDrawable = new MaterialShapeDrawable(shapeableImageView.getShapeAppearanceModel());
        }
        // The shared bounds rect is reused, so no Rect is allocated per call.
        new RectF(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom()).round(this.bounds);
        this.shapeDrawable.setBounds(this.bounds);
        this.shapeDrawable.getOutline(outline);
    }
}
