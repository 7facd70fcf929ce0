/*
 * Supplies a CodeEditText's drawing resources on demand, and the kind chosen at construction picks
 * which one. The view's attributes and current colour and size fields are read when invoke runs,
 * not when this object is built, so later changes to those fields before first use are honoured.
 */
package accountui;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;

import org.mitetro.accounts.box.view.CodeEditText;

/**
 * The lazily built parts of a CodeEditText, made on first draw from its attributes:
 * 0 the number of cells (android:maxLength, 6 when unset), 1 the normal cell (boxStrokeColor frame),
 * 2 the highlighted cell (activeLineColor frame), 3 the line paint, 4 the text paint.
 */
public final class LazyInit implements Function0<Object> {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public final CodeEditText view;
    public final int kind;

    public LazyInit(CodeEditText view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CodeEditText v = this.view;
        switch (this.kind) {
            case 0:
                // Read straight from the XML attribute set, so a length set only in code is not
                // seen here. Without the attribute, the view shows 6 cells.
                return v.getAttrs().getAttributeIntValue(ANDROID_NS, "maxLength", 6);
            case 1:
                // Normal and highlighted cells share shape, stroke width and corner radius, and
                // differ only in stroke colour.
                return cell(v.boxStrokeColor);
            case 2:
                return cell(v.activeLineColor);
            case 3: {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(v.lineColor);
                paint.setStrokeWidth(v.lineWidth);
                return paint;
            }
            // Any kind other than 0 to 3 yields the text paint.
            default: {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(v.color);
                paint.setTextSize(v.textSize);
                return paint;
            }
        }
    }

    private GradientDrawable cell(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The stroke width is cut to whole pixels, so a lineWidth of 2.7 draws a 2-pixel frame
        // while the line paint keeps 2.7.
        drawable.setStroke((int) this.view.lineWidth, strokeColor);
        drawable.setCornerRadius(this.view.corner);
        return drawable;
    }
}
