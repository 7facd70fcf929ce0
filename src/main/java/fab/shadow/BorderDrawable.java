/*
 * Draws a rounded outline whose colour comes from a vertical gradient of four edge colours, each
 * composited over the current tint. The shader is rebuilt in draw only while dirty, and
 * onStateChange sets dirty when the tint list yields a new colour. Code that changes the colours,
 * tint or bounds directly must set dirty itself, or the old gradient stays in use.
 */
package fab.shadow;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.ShapeAppearanceModel;

/** The button's border: a stroke along its shape, shaded from top to bottom and tinted. */
public final class BorderDrawable extends Drawable {
    public final ShapeAppearanceModel shapeAppearanceModel;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Edge colours for the gradient stops; each is laid over tintColor at draw time.
     */
    public int topOuterColor;
    public int topInnerColor;
    public int bottomOuterColor;
    public int bottomInnerColor;
    /**
     * Read only by getOpacity; the drawn stroke uses the paint's stroke width.
     */
    public float borderWidth;
    public int tintColor;
    public ColorStateList tintList;
    /**
     * Starts true so the first draw builds the shader.
     */
    public boolean dirty = true;

    public BorderDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // STROKE style draws only the outline; the inside stays empty.
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (dirty) {
            float top = bounds.top;
            float bottom = bounds.bottom;
            // compositeColors(fg, bg) lays each edge colour over tintColor, so a fully transparent
            // edge colour gives tintColor itself.
            int[] colors = {
                    ColorUtils.compositeColors(topOuterColor, tintColor),
                    ColorUtils.compositeColors(topInnerColor, tintColor),
                    ColorUtils.compositeColors(ColorUtils.setAlphaComponent(topInnerColor, 0), tintColor),
                    ColorUtils.compositeColors(ColorUtils.setAlphaComponent(bottomInnerColor, 0), tintColor),
                    ColorUtils.compositeColors(bottomInnerColor, tintColor),
                    ColorUtils.compositeColors(bottomOuterColor, tintColor)};
            // The outer colours sit at the edges and the inner colours at 20% and 80%, fading to
            // pure tint in the middle. The two 0.5 stops keep the top half and bottom half from
            // blending into each other.
            float[] positions = {0f, 0.2f, 0.5f, 0.5f, 0.8f, 1f};
            // The gradient spans bounds.top to bounds.bottom as they were when it was built, so
            // later bounds changes only take effect once dirty is set again.
            paint.setShader(new LinearGradient(0, top, 0, bottom, colors, positions, Shader.TileMode.CLAMP));
            dirty = false;
        }
        float half = paint.getStrokeWidth() / 2f;
        rect.set(bounds);
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // bounds; a 4 px stroke insets 2 px on each side.
        rect.inset(half, half);
        // Only the top-left corner size, measured against the inset rectangle, is used for all
        // four corners.
        float radius = shapeAppearanceModel.getTopLeftCornerSize().getCornerSize(rect);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (tintList != null) {
            // Falls back to the current tint when the list has no colour for this state.
            int color = tintList.getColorForState(state, tintColor);
            // Returns true only on a real colour change, telling the framework to redraw.
            if (color != tintColor) {
                tintColor = color;
                dirty = true;
                return true;
            }
        }
        return super.onStateChange(state);
    }

    @Override
    public boolean isStateful() {
        // Stateful only when a stateful tint list is set, or when the base class says so.
        return (tintList != null && tintList.isStateful()) || super.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha on the paint scales the whole stroke from the next draw.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // With no border width, TRANSPARENT tells the framework that nothing is drawn.
        return borderWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }
}
