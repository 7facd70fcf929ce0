/*
 * Wraps a Spannable so that emoji spans are attached through one setSpan call.
 */
package emoji;

import android.text.Spannable;

/** The text that emoji spans are added to. */
public final class SpannableHolder {
    public final Spannable spannable;

    public SpannableHolder(Spannable spannable) {
        this.spannable = spannable;
    }

    /**
     * Passed straight to Spannable.setSpan: start must not exceed end, and both must lie within
     * the text.
     */
    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
