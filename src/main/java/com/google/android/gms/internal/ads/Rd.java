/*
 * Callback with one method, handed the bc that describes the mediation failure.
 */
package com.google.android.gms.internal.ads;

/** Told when a mediation load fails. */
public interface Rd {
    void onMediationFailed(bc error);
}
