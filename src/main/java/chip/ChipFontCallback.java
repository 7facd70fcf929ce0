/*
 * Font-load callback that refreshes its target once a typeface arrives or fails. For kind 0 the
 * target is a Chip: success re-sets its text and forces layout and redraw, and failure is ignored.
 * For any other kind the target is a TextHelper: its text width is marked dirty and its delegate,
 * if present, is told the text size changed and is redrawn. This happens always on failure, and on
 * success only when the font did not come from the resources parser.
 */
package chip;

import android.graphics.Typeface;

import android.graphics.drawable.Drawable;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import text.TextDelegate;
import text.TextHelper;

import util.DialogUtils;

public final class ChipFontCallback extends DialogUtils {
    // 0: target is a Chip, otherwise a TextHelper
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @ Override // util.DialogUtils
    public final void onFontRetrievalFailed(int reason) {
        switch (this.kind) {
            case 0:
                return;
            default:
                TextHelper helper = (TextHelper) this.target;
                helper.textWidthDirty = true;
                // The delegate must also be a Drawable, or the cast below throws
                // ClassCastException; a null delegate just skips the notification.
                TextDelegate delegate = (TextDelegate) helper.delegate.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                    ((Drawable) delegate).invalidateSelf();
                    return;
                }
                return;
        }
    }

    @ Override // util.DialogUtils
    public final void onFontRetrieved(Typeface tf, boolean fromFontResourcesParser) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
                // Prefers the drawable's text, falling back to the chip's own; a chip without a
                // chip drawable throws NullPointerException here.
                chip.setText(drawable.getText() != null ? drawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!fromFontResourcesParser) {
                    TextHelper helper = (TextHelper) this.target;
                    helper.textWidthDirty = true;
                    TextDelegate delegate = (TextDelegate) helper.delegate.get();
                    if (delegate != null) {
                        delegate.onTextSizeChange();
                        ((Drawable) delegate).invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
