package widget;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Told when an asynchronously loaded font is ready or failed. */
public abstract class FontCallback extends ResourcesCompat.FontCallback {
    @Override
    public void onFontRetrieved(Typeface typeface) {
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
    }
}
