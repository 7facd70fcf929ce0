// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: the public API the app
// calls, with the same package and names. Ads are plain placeholders; nothing is fetched from a network.
package com.google.android.gms.ads;

import android.content.Context;

/** Entry point of the SDK. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        // Only a check; the SDK's initialize starts the SDK.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
    }
}
