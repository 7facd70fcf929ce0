// Stand-in for Google's User Messaging Platform SDK (UMP), which is not served here: the public API the app
// calls, with the same package and names. The consent form is a plain dialog; the choice is kept in the app's
// preferences.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point of the consent SDK. */
public final class UserMessagingPlatform {
    private static StandInConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null || consentInformation.application != context.getApplicationContext()) {
            consentInformation = new StandInConsentInformation(context);
        }
        return consentInformation;
    }

    /** Shows the consent form when consent is still required; otherwise reports at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        StandInConsentInformation info = (StandInConsentInformation) getConsentInformation(activity);
        if (info.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
            listener.onConsentFormDismissed(null);
        } else if (!info.isConsentFormAvailable()) {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built."));
        } else {
            // The form is a local dialog here, not one loaded from the network as in the real SDK.
            info.form.show(activity, listener);
        }
    }

    /** Shows the form again so that the user can change the answer, when privacy options are required. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        StandInConsentInformation info = (StandInConsentInformation) getConsentInformation(activity);
        if (info.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required."));
        } else {
            info.form.show(activity, listener);
        }
    }
}
