/*
 * Extends the Mobile Ads request builder with two mutable collections. The set keeps insertion
 * order and ignores a repeated device id.
 */
package client;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.LinkedHashSet;
import java.util.Set;

/** An ad request builder with its test devices and the network extras (one bundle per adapter class name). */
public final class RequestBuilder extends AdRequest.Builder {
    public final Set<String> testDevices = new LinkedHashSet<>();
    public final Bundle networkExtras = new Bundle();
}
