// Stand-in for Google's User Messaging Platform SDK (UMP), which is not served here: the public API the app
// calls, with the same package and names. The consent form is a plain dialog; the choice is kept in the app's
// preferences.
package com.google.android.ump;

import android.content.Context;

/** Debug settings of a consent request (the app sets none). */
public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * The stub builds empty settings, while the real settings carry a debug geography and test
         * devices.
         */
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
