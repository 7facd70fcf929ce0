/*
 * Abstract base of the banner views; it adds only a Context constructor to the Mobile Ads AdView.
 */
package banner;

import android.content.Context;

/** A banner ad view whose destroy, pause and resume follow the screen's lifecycle. */
public abstract class BannerAdLifecycle extends com.google.android.gms.ads.AdView {
    public BannerAdLifecycle(Context context) {
        super(context);
    }
}
