package outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shape.ShapedDrawable;

/**
 * Gives the view an outline taken from shapeView's shape drawable.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.shapeView = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.shapeView;
        // With no t there is nothing to outline, so the outline is left untouched.
        if (shapeableImageView.t == null) {
            return;
        }
        // s is built from t once and reused on every later call.
        if (shapeableImageView.s == null) {
            shapeableImageView.s = new ShapedDrawable(shapeableImageView.t);
        }
        // The shared bounds rect is reused, so no Rect is allocated per call.
        shapeableImageView.m.round(this.bounds);
        shapeableImageView.s.setBounds(this.bounds);
        shapeableImageView.s.getOutline(outline);
    }
}
