/*
 * A concrete banner view that adds nothing to BannerAdLifecycle beyond its Context constructor.
 */
package banner;

import android.content.Context;

/** The home screen's banner ad view. */
public final class AdBanner extends BannerAdLifecycle {
    public AdBanner(Context context) {
        super(context);
    }
}
