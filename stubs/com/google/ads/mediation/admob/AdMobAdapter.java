// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: the public API the app
// calls, with the same package and names.
package com.google.ads.mediation.admob;

/** The AdMob adapter; its class name keys the AdMob network extras of a request. */
public final class AdMobAdapter {
}
