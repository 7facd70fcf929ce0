/*
 * Draws a saturation and brightness panel for one hue. A vertical white-to-black gradient is
 * multiplied with a horizontal white-to-hue gradient, so the top-left is white, the top-right the
 * pure hue and the bottom black. Shaders are rebuilt in onDraw only when needed: the paint after a
 * size change, and the hue shader after setHue marks the view dirty.
 */
package org.mitetro.accounts.box.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ColorLuminanceView extends View {

    /**
     * Saturation and value stay 1, so only the hue in slot 0 changes the colour.
     */
    public final float[] hsv = { 1f, 1f, 1f };
    public Paint paint;
    public boolean dirty = true;
    public LinearGradient verticalGradient;

    public ColorLuminanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (paint == null) {
            paint = new Paint();
            // Built from the height at the first draw after a size change.
            verticalGradient = new LinearGradient(
                    0f, 0f, 0f, getHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        }

        // The flag stops a new composed shader from being built on every draw.
        if (dirty) {
            int argb = Color.HSVToColor(hsv);
            LinearGradient horizontalGradient = new LinearGradient(
                    0f, 0f, getWidth(), 0f, Color.WHITE, argb, Shader.TileMode.CLAMP );
            paint.setShader(new ComposeShader(verticalGradient, horizontalGradient, PorterDuff.Mode.MULTIPLY));
            dirty = false;
        }

        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /** A new size builds both gradients again at the next draw. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint = null;
        dirty = true;
    }

    public void setHue(float hue) {
        hsv[0] = hue;
        dirty = true;
        invalidate();
    }
}
