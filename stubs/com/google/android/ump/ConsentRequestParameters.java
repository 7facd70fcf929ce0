// Stand-in for Google's User Messaging Platform SDK (UMP), which is not served here: the public API the app
// calls, with the same package and names. The consent form is a plain dialog; the choice is kept in the app's
// preferences.
package com.google.android.ump;

/** The parameters of a consent information update. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            // This stub drops the debug settings, while the real builder keeps them for the
            // request.
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
