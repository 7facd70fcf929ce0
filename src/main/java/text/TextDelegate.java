package text;

import com.google.android.material.internal.TextDrawableHelper;

/** What a TextHelper reports text changes to. */
public interface TextDelegate extends TextDrawableHelper.TextDrawableDelegate {
}
