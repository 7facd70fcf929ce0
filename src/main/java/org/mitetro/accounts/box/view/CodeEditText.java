/*
 * Draws a fixed-length code entry field as a row of cells on top of an AppCompatEditText whose own
 * text and caret are hidden. The constructor reads the look from styled attributes. onDraw then
 * works out a cell width from the measured width and the cell count, and centres the row. It draws
 * one of four cell styles: a joined frame, separate boxes, underlines, or dots for empty places.
 * Last, it paints each typed character centred in its cell when mode is 0. The cell at the next
 * typing position is highlighted only while the view has focus, which onFocusChanged records
 * before asking for a redraw.
 */
package org.mitetro.accounts.box.view;

import J3.k_2;

import X3.g_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import app.accountui.ConsumeLongClickListener;
import accountui.LazyInit;

import app.ChipAttrs;

import androidx.appcompat.widget.AppCompatEditText;

public final class CodeEditText extends AppCompatEditText {

    /**
     * Only the constructor reads styled attributes from this set.
     */
    public AttributeSet attrs;
    /**
     * The constructor passes and stores 0 here; only setDefStyleAttr changes it.
     */
    public int defStyleAttr;

    /**
     * These starting values are replaced in the constructor by styled attribute values, which
     * carry their own fallbacks.
     */
    public int color = Color.WHITE;
    public float lineWidth = 1f;
    public int lineColor = Color.GRAY;
    public int activeLineColor = Color.GRAY;
    public float corner = 3f;
    public int boxStrokeColor = Color.GRAY;
    public int boxUnderlineWidth = -1;
    /** The configured cell width, or -1; boxUnderlineWidth holds the width of the last draw. */
    public int requestedWidth = -1;
    /**
     * Gap in pixels between neighbouring cells; forced to 0 for style 0 so the frame's cells
     * touch.
     */
    public float boxUnderlineMargins;
    public final float textSize;
    /**
     * 0 (DEFAULT_MODE) paints the typed characters; any other value leaves the cells without text.
     */
    public final int mode;
    /**
     * Selects the cell drawing in onDraw: 0 frame with dividers, 1 separate boxes, 2 underlines, 3
     * dots; other values draw no cells but still draw characters.
     */
    public final int style;

    /**
     * Refreshed from the text at the start of each draw, and doubles as the index of the
     * highlighted cell.
     */
    public int textLength = -1;
    /**
     * Left edge of the centred row in pixels, recomputed on every draw.
     */
    public int startX;
    /**
     * Set by onFocusChanged; while false no cell is highlighted.
     */
    public boolean focused = false;

    /**
     * Bitmaps last rendered from the active and normal drawables, replaced during onDraw.
     */
    public Bitmap activeCellBitmap, normalCellBitmap;
    public final k_2 drawLineP$delegate;
    public final k_2 textPaint$delegate;
    public final k_2 activeCell$delegate;
    public final k_2 normalCell$delegate;
    public final k_2 maxLength$delegate;

    /**
     * Mode value that enables character drawing; the constructor also passes it to setTextColor as
     * colour 0.
     */
    public static final int DEFAULT_MODE = 0;

    public CodeEditText (Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        g_2.f("context", context);
        g_2.f("attrs", attrs);

        this.attrs = attrs;
        this.defStyleAttr = 0;

        this.color = Color.WHITE;
        this.lineWidth = 1f;
        this.lineColor = Color.GRAY;
        this.activeLineColor = Color.GRAY;
        this.corner = 3f;
        this.boxStrokeColor = Color.GRAY;
        this.boxUnderlineWidth = -1;

        LazyInit maxLengthInit = new LazyInit(this,0);
        this.maxLength$delegate = new k_2(maxLengthInit);
        // Read now: the inflater's attribute set can only be read during construction.
        getMaxLength();

        this.textLength = -1;

        LazyInit defaultDrawableInit = new LazyInit(this,1);
        this.normalCell$delegate = new k_2(defaultDrawableInit);
        LazyInit currentDrawableInit = new LazyInit(this,2);
        this.activeCell$delegate = new k_2(currentDrawableInit);
        LazyInit linePaintInit = new LazyInit(this,3);
        this.drawLineP$delegate = new k_2(linePaintInit);

        LazyInit textPaintInit = new LazyInit(this,4);
        this.textPaint$delegate = new k_2(textPaintInit);

        // Colour value 0 is fully transparent, so the EditText's own text is invisible and only
        // the characters painted in onDraw show.
        setTextColor(DEFAULT_MODE);
        // Touch focus lets a tap focus the field and show the highlight; the caret is hidden
        // because the highlighted cell marks the position.
        setFocusableInTouchMode(true);
        setCursorVisible(false);

        this.setOnLongClickListener(new ConsumeLongClickListener());

        // Attributes are read by index into ChipAttrs.attributeIds, so each index below must match
        // its position in that array.
        TypedArray  t = this.getContext().obtainStyledAttributes(this.attrs, ChipAttrs.attributeIds);
        g_2.e("obtainStyledAttributes(...)", t);

        this.mode = t.getInt(9, 0);
        this.style = t.getInt(10, 0);

        Context context2 = this.getContext();
        g_2.e("getContext(...)", context2);
        // Dimension fallbacks are dp converted with the display density plus 0.5; at density 2 the
        // line width falls back to 2.5 px, and the gap and text size to 32.5 px.
        this.lineWidth = t.getDimension(4, 1f * context2.getResources().getDisplayMetrics().density + 0.5f);
        this.lineColor = t.getColor(1, Color.GRAY);
        this.activeLineColor = t.getColor(3,Color.GRAY);
        // Without the attribute the corner radius becomes 0, not the field's starting 3.
        this.corner = t.getDimension(2, 0f);
        this.color = t.getColor(0, Color.WHITE);
        // Both fields start from the same attribute; -1 means no width was set and the cells share
        // the measured width.
        this.boxUnderlineWidth = this.requestedWidth = (int)t.getDimension(8, -1f);
        Context context3 = this.getContext();
        g_2.e("getContext(...)", context3);
        this.boxUnderlineMargins = t.getDimension(7, 16 * context3.getResources().getDisplayMetrics().density + 0.5f);
        // Style 0 draws one joined frame, so any configured gap is discarded.
        if (this.style == 0)
            this.boxUnderlineMargins = 0.0f;
        this.boxStrokeColor = t.getColor(5, Color.GRAY);
        Context context4 = this.getContext();
        g_2.e("getContext(...)", context4);
        this.textSize = t.getDimension(6, 16 * context4.getResources().getDisplayMetrics().density + 0.5f);
        // No attribute may be read from t after recycle.
        t.recycle();
    }

    /**
     * Cell count, which every layout formula and loop in onDraw divides or iterates by.
     */
    private int getMaxLength() {
        return ((Number) this.maxLength$delegate.getValue()).intValue();
    }

    private Paint getTextPaint() {
        return (Paint) this.textPaint$delegate.getValue();
    }

    private Paint getDrawLineP() {
        return (Paint) this.drawLineP$delegate.getValue();
    }

    private GradientDrawable getActiveCell() {
        return (GradientDrawable) this.activeCell$delegate.getValue();
    }

    private GradientDrawable getNormalCell() {
        return (GradientDrawable) this.normalCell$delegate.getValue();
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final int getDefStyleAttr() {
        return this.defStyleAttr;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float c = this.corner;
        float lineWidth = this.lineWidth;
        float underlineMargins = this.boxUnderlineMargins;
        g_2.f("canvas", canvas);
        int boxWidth;
        super.onDraw(canvas);
        CharSequence currentText = this.getText();
        // Taken from the live text before any cell is drawn, so the highlight follows typing; a
        // null text counts as 0.
        this.textLength = currentText != null ? currentText.length() : 0;

        // Shrink the boxes when the requested width does not fit
        if (this.requestedWidth != -1) {
            float size = this.requestedWidth * getMaxLength();
            // Example: measured width 600, 6 cells, gap 16, requested 100: 600 + 5 × 16 = 680
            // exceeds 600, so the width becomes (600 − 80) / 6 = 86.67, cast to 86; a requested
            // width that fits is used unchanged.
            boxWidth = size + (getMaxLength() - 1) * underlineMargins > this.getMeasuredWidth() ? (int)((this.getMeasuredWidth() - (getMaxLength() - 1) * underlineMargins) / (float)this.getMaxLength()) : this.requestedWidth;
        } else {
            // Without a request, the cells share the width left after the gaps.
            boxWidth = (int)((this.getMeasuredWidth() - (getMaxLength() - 1) * underlineMargins) / (float)this.getMaxLength());
        }
        // The result is this draw's cell width; the next draw starts again from the request.
        this.boxUnderlineWidth = boxWidth;
        // Continuing the example: 600 − 86 × 6 − 80 = 4 px spare, so the row starts 2 px in; the
        // spare comes from the cast dropping the fraction.
        float freeSpace = this.getMeasuredWidth() - this.boxUnderlineWidth * this.getMaxLength() - (this.getMaxLength() - 1) * underlineMargins;
        // Centre the row of boxes horizontally
        this.startX = (int)(freeSpace / (float)2);
        int i;

        // All styles share the line paint; styles 2 and 3 change its colour or fill style, and the
        // change stays on the paint for later draws.
        switch(this.style) {
            case 0: {
                // One frame around all boxes, split by divider lines
                this.getNormalCell().setBounds(this.startX, 0, this.getMeasuredWidth() - this.startX, this.getMeasuredHeight());
                // The frame is rendered into an offscreen bitmap as wide as the centred row and
                // then drawn at startX. Its bounds are reset to start at 0 because the bitmap's
                // canvas begins at the row's left edge.
                Drawable background = this.getNormalCell();
                int backgroundWidth = this.getMeasuredWidth() - this.startX * 2;
                int backgroundHeight = this.getMeasuredHeight();

                g_2.f("drawable", background);
                Bitmap backgroundBitmap = Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888);
                g_2.e("createBitmap(...)", backgroundBitmap);
                Canvas backgroundCanvas = new Canvas(backgroundBitmap);
                background.setBounds(0, 0, backgroundWidth, backgroundHeight);
                background.draw(backgroundCanvas);
                this.normalCellBitmap = backgroundBitmap;
                canvas.drawBitmap(backgroundBitmap, (float)this.startX, 0.0f, this.getDrawLineP());

                // Dividers go at each inner cell edge, for i from 1 to count − 1; with 600 px, 6
                // cells and no gap, each cell is 100 wide, startX is 0, and the lines fall at x =
                // 100, 200, 300, 400 and 500.
                i = 1;
                for (int count = this.getMaxLength(); i < count; ++i) {
                    int startX = this.startX;
                    float lineX = (this.boxUnderlineWidth * i + startX) + i * underlineMargins;
                    canvas.drawLine(lineX, 0.0f, lineX, (float)this.getMeasuredHeight(), this.getDrawLineP());
                }

                for (i = 0; i < this.getMaxLength(); ++i)
                {
                    // Only the cell at index textLength is highlighted, and only while focused;
                    // once the text fills every cell, no index matches.
                    if (this.textLength != -1 && this.textLength == i && focused) {
                        // The first and last boxes keep the frame's rounded outer corners
                        if (i == 0) {
                            // Radii come as four corner pairs from top-left clockwise, so only the
                            // left corners are rounded here.
                            this.getActiveCell().setCornerRadii(new float[]{c, c, 0f, 0f, 0f, 0f, c, c});
                            Drawable highlight = this.getActiveCell();
                            // Half a line width extra lets the highlight cover half of the divider
                            // on its right.
                            int width = (int)(lineWidth / 2 + this.boxUnderlineWidth);
                            int height = this.getMeasuredHeight();

                            g_2.f("drawable", highlight);
                            Bitmap highlightBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            g_2.e("createBitmap(...)", highlightBitmap);
                            Canvas highlightCanvas = new Canvas(highlightBitmap);
                            highlight.setBounds(0, 0, width, height);
                            highlight.draw(highlightCanvas);
                            this.activeCellBitmap = highlightBitmap;
                        } else if (i == this.getMaxLength() - 1) {
                            this.getActiveCell().setCornerRadii(new float[]{0f, 0f, c, c, c, c, 0f, 0f});
                            Drawable highlight = this.getActiveCell();
                            // The last cell also adds the gap, which is 0 in this style.
                            int width = (int)(lineWidth / 2 + this.boxUnderlineWidth + underlineMargins);
                            int height = this.getMeasuredHeight();

                            g_2.f("drawable", highlight);
                            Bitmap highlightBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            g_2.e("createBitmap(...)", highlightBitmap);
                            Canvas highlightCanvas = new Canvas(highlightBitmap);
                            highlight.setBounds(0, 0, width, height);
                            highlight.draw(highlightCanvas);
                            this.activeCellBitmap = highlightBitmap;
                        } else {
                            this.getActiveCell().setCornerRadii(new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f});
                            Drawable highlight = this.getActiveCell();
                            // A middle cell reaches half a line width over each neighbouring
                            // divider.
                            int width = (int)(this.boxUnderlineWidth + lineWidth);
                            int height = this.getMeasuredHeight();

                            g_2.f("drawable", highlight);
                            Bitmap highlightBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            g_2.e("createBitmap(...)", highlightBitmap);
                            Canvas highlightCanvas = new Canvas(highlightBitmap);
                            highlight.setBounds(0, 0, width, height);
                            highlight.draw(highlightCanvas);
                            this.activeCellBitmap = highlightBitmap;
                        }
                        // Cells after the first start half a line width left of their edge, so the
                        // highlight covers the divider they share with the previous cell.
                        float left = i == 0 ? this.startX + this.boxUnderlineWidth * i : this.startX + this.boxUnderlineWidth * i + i * underlineMargins - lineWidth / 2;
                        Bitmap currentBitmap = this.activeCellBitmap;
                        g_2.c(currentBitmap);
                        canvas.drawBitmap(currentBitmap, left, 0.0f, this.getDrawLineP());
                    }
                }
                break;
            }
            case 1: {
                // A separate box per character
                this.getActiveCell().setCornerRadius(c);
                // Both cell bitmaps are rendered once per draw at the cell size and then stamped
                // at every position.
                Drawable current = this.getActiveCell();
                int currentWidth = this.boxUnderlineWidth;
                int currentHeight = this.getMeasuredHeight();
                g_2.f("drawable", current);
                Bitmap boxBitmap = Bitmap.createBitmap(currentWidth, currentHeight, Bitmap.Config.ARGB_8888);
                g_2.e("createBitmap(...)", boxBitmap);
                Canvas boxCanvas = new Canvas(boxBitmap);
                current.setBounds(0, 0, currentWidth, currentHeight);
                current.draw(boxCanvas);
                this.activeCellBitmap = boxBitmap;
                this.getNormalCell().setCornerRadius(c);
                Drawable normal = this.getNormalCell();
                int normalWidth = this.boxUnderlineWidth;
                int normalHeight = this.getMeasuredHeight();
                g_2.f("drawable", normal);
                boxBitmap = Bitmap.createBitmap(normalWidth, normalHeight, Bitmap.Config.ARGB_8888);
                g_2.e("createBitmap(...)", boxBitmap);
                boxCanvas = new Canvas(boxBitmap);
                normal.setBounds(0, 0, normalWidth, normalHeight);
                normal.draw(boxCanvas);
                this.normalCellBitmap = boxBitmap;
                int count = this.getMaxLength();
                i = 0;
                while(i < count) {
                    // Position is startX + i × (width + gap); the first-cell branch gives the same
                    // value at i = 0.
                    float left = i == 0 ? this.startX + this.boxUnderlineWidth * i : this.startX + this.boxUnderlineWidth * i + i * underlineMargins;
                    if (this.textLength != -1 && this.textLength == i && focused) {
                        Bitmap focusedBitmap = this.activeCellBitmap;
                        g_2.c(focusedBitmap);
                        canvas.drawBitmap(focusedBitmap, left, 0.0f, this.getDrawLineP());
                    } else {
                        Bitmap normalBitmap = this.normalCellBitmap;
                        g_2.c(normalBitmap);
                        canvas.drawBitmap(normalBitmap, left, 0.0f, this.getDrawLineP());
                    }
                    ++i;
                }
                break;
            }
            case 2: {
                // An underline per character
                i = 0;

                for (int count = this.getMaxLength(); i < count; ++i) {
                    if (this.textLength != -1 && this.textLength == i && focused) {
                        // The colour is set before every line, so the active colour does not carry
                        // over to later cells.
                        this.getDrawLineP().setColor(activeLineColor);
                    } else {
                        this.getDrawLineP().setColor(lineColor);
                    }

                    float lineX = (float)(this.boxUnderlineWidth * i + this.startX) + i * underlineMargins;
                    // Each underline runs the full cell width, one line width above the bottom
                    // edge.
                    canvas.drawLine(lineX, (float)this.getMeasuredHeight() - lineWidth, lineX + (float)this.boxUnderlineWidth, (float)this.getMeasuredHeight() - lineWidth, this.getDrawLineP());
                }
                break;
            }
            case 3: {
                // A dot for every position not yet filled
                int count = this.getMaxLength();
                for (i = 0; i < count; ++i) {
                    float cx;
                    if (i == 0) {
                        cx = (float)this.startX + i * this.boxUnderlineWidth;
                    } else {
                        cx = (float)this.startX + i * this.boxUnderlineWidth + i * underlineMargins;
                    }

                    // Each dot sits at the centre of its cell, and its radius is a fifth of the
                    // cell width, e.g. 17.2 px for an 86 px cell.
                    cx += (float)this.boxUnderlineWidth / 2.0F;
                    float cy = (float)this.getMeasuredHeight() / 2.0F;
                    float radius = (float)this.boxUnderlineWidth / 5.0F;
                    // Dots mark only positions at or beyond textLength; filled positions show
                    // their character instead, or nothing when mode is not 0.
                    if (!(i < this.textLength)) {
                        Paint linePaint = this.getDrawLineP();
                        linePaint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle(cx, cy, radius, linePaint);
                    }
                }
                break;
            }
        }
        String codeText = String.valueOf(this.getText());
        int maxLength = this.getMaxLength();

        // Text beyond the cell count is never drawn, because the loop stops at maxLength.
        for(i = 0; i < maxLength; ++i) {
            if (codeText.length() > 0 && i < codeText.length() && this.mode == DEFAULT_MODE) {
                String character = String.valueOf(codeText.charAt(i));
                // Each character is measured on its own, so narrow and wide glyphs are each
                // centred by their own advance.
                float widthPerChar = this.getTextPaint().measureText(character);
                Paint textPaint = this.getTextPaint();
                g_2.f("str", character);
                g_2.f("paint", textPaint);
                Rect textBounds = new Rect();
                textPaint.getTextBounds(character, 0, character.length(), textBounds);
                float textHeight = (float)textBounds.height();
                // Centre the character in its box
                float textX = (this.boxUnderlineWidth - widthPerChar) / 2.0F + (i * underlineMargins + (this.boxUnderlineWidth * i + this.startX));
                // The baseline is at (height + glyph height) / 2; e.g. height 120 and a 40 px
                // glyph give 80, so a glyph resting on the baseline spans 40 to 80.
                float textY = ((float)this.getMeasuredHeight() + textHeight) / (float)2;
                canvas.drawText(character, textX, textY, this.getTextPaint());
            }
        }
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Stored for onDraw's highlight check; invalidate redraws so the highlight appears or
        // disappears at once.
        focused = gainFocus;
        invalidate();
    }

    /**
     * Attributes are read only in the constructor, so replacing the set afterwards does not change
     * the view's look.
     */
    public final void setAttrs(AttributeSet attrs) {
        g_2.f("<set-?>", attrs);
        this.attrs = attrs;
    }

    /**
     * The value is stored and returned by getDefStyleAttr; the constructor's styling does not read
     * it.
     */
    public final void setDefStyleAttr(int defStyleAttr) {
        this.defStyleAttr = defStyleAttr;
    }
}
