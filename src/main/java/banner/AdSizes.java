/*
 * Static helper for anchored adaptive banners; the size depends on the orientation at the time of
 * the call.
 */
package banner;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/** The adaptive banner size for a width in dp. */
public final class AdSizes {
    private AdSizes() {
    }

    public static AdSize getAdaptiveSize(Context context, int widthDp) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
    }
}
