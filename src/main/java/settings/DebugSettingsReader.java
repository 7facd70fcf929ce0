/*
 * Reads one boolean flag from a private preferences file into a fresh n0_2 object on each read()
 * call.
 */
package settings;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.n0_2;

/** Reads the consent debug settings kept in the app's preferences. */
public final class DebugSettingsReader {
    public final Application application;

    public DebugSettingsReader(Application application) {
        this.application = application;
    }

    public n0_2 read() {
        n0_2 settings = new n0_2();
        // Mode 0 is MODE_PRIVATE, so only this app can open the file.
        SharedPreferences prefs = application.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", 0);
        // An absent key reads as false.
        settings.j = prefs.getBoolean("debug_preview_messages", false);
        return settings;
    }
}
