/*
 * Turns a bridged builder into a Mobile Ads request.
 */
package banner;

import app.bridge.ObjectBridge;

/** A banner ad request built from the request builder the bridge holds (ObjectBridge kind 10). */
public final class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(ObjectBridge builder) {
        // If the bridge holds anything other than an AdRequest.Builder, a fresh empty builder is
        // used, so the request is built without targeting instead of failing.
        super(builder.getWrapped() instanceof com.google.android.gms.ads.AdRequest.Builder
                ? (com.google.android.gms.ads.AdRequest.Builder) builder.getWrapped()
                : new com.google.android.gms.ads.AdRequest.Builder());
    }
}
