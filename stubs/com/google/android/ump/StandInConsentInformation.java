// Stand-in for Google's User Messaging Platform SDK (UMP), which is not served here: the public API the app
// calls, with the same package and names. The consent form is a plain dialog; the choice is kept in the app's
// preferences.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in only: the consent state of the app, kept in its own preferences file. Consent is
 * required everywhere; once the user has answered the form, ads may be requested (personalized or
 * not, as chosen).
 */
final class StandInConsentInformation implements ConsentInformation {
    static final String PREFS = "ump_stand_in";
    static final String KEY_STATUS = "consent_status";
    static final String KEY_PERSONALIZED = "personalized_ads";
    static final String KEY_PRIVACY_OPTIONS = "privacy_options_required";

    /** the application whose preferences hold the state (a new application, e.g. in a new test, gets a new instance) */
    final Context application;
    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean updated;

    StandInConsentInformation(Context context) {
        this.application = context.getApplicationContext();
        this.prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (activity == null || params == null) {
            FormError error = new FormError(FormError.ErrorCode.INVALID_OPERATION, "Activity and request parameters cannot be null.");
            mainHandler.post(() -> onFailure.onConsentInfoUpdateFailure(error));
            return;
        }
        int status = getConsentStatus();
        SharedPreferences.Editor editor = prefs.edit();
        // This stub marks consent as required for every user and keeps an earlier answer, while
        // the real SDK decides from the user's location and the app's settings.
        if (status == ConsentStatus.UNKNOWN) {
            editor.putInt(KEY_STATUS, ConsentStatus.REQUIRED);
        }
        // This stub always requires privacy options, while the real SDK decides this for each
        // request.
        editor.putBoolean(KEY_PRIVACY_OPTIONS, true);
        editor.apply();
        updated = true;
        mainHandler.post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public void reset() {
        prefs.edit().clear().apply();
        updated = false;
    }

    @Override
    public int getConsentStatus() {
        return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
    }

    @Override
    public boolean isConsentFormAvailable() {
        // In this stub a form counts as available once this instance has been updated, with no
        // server check as in the real SDK.
        return updated && prefs.getBoolean(KEY_PRIVACY_OPTIONS, false);
    }

    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (!prefs.contains(KEY_PRIVACY_OPTIONS)) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        return prefs.getBoolean(KEY_PRIVACY_OPTIONS, false) ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    /** The form: a dialog with the two answers; either one stores the consent and closes it. */
    final ConsentForm form = (activity, listener) -> {
        if (activity == null || activity.isFinishing()) {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "The activity is not available to show the form."));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("This app shows ads. Do you agree that your data is used to personalize them?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> answer(true, listener))
                .setNegativeButton("Do not consent", (dialog, which) -> answer(false, listener))
                .show();
    };

    private void answer(boolean personalized, ConsentForm.OnConsentFormDismissedListener listener) {
        prefs.edit().putInt(KEY_STATUS, ConsentStatus.OBTAINED).putBoolean(KEY_PERSONALIZED, personalized).apply();
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }
}
