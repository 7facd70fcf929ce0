/*
 * Implementers supply only requestConsent. The default onConsentInfoUpdateSuccess forwards to it,
 * so an implementation can be handed straight to UMP as its success listener.
 */
package listeners;

import com.google.android.ump.ConsentInformation;

/**
 * Runs the next consent step once the consent information is up to date: a UMP update-success
 * listener whose callback is requestConsent().
 */
public interface ConsentUpdateListener extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
    void requestConsent();

    @Override
    default void onConsentInfoUpdateSuccess() {
        requestConsent();
    }
}
