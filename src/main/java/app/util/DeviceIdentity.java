/*
 * Derives a per-install device identifier once, when the class is initialized, and stores it in
 * the app's default-named shared preferences. A stored value is reused. Otherwise the input is
 * android_id, or, when that is unusable, the build time plus the code file's modification time.
 * generateId turns that input into a 32-character hex string. Class initialization needs
 * AppContextHolder.applicationContext to be set and throws if it is not.
 */
package app.util;

import X3.g_2;

import core.AppContextHolder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.util.HashSet;
import java.util.Random;

public abstract class DeviceIdentity {
    public static String cachedReportText;
    public static final String UUID;

    static {
        Context ctx = AppContextHolder.applicationContext;
        if (ctx == null) {
            g_2.k("applicationContext");
            throw null;
        }
        // Preferences named after the package name plus _preferences, opened in private mode (0).
        String prefsName = ctx.getPackageName() + "_preferences";
        SharedPreferences prefs = ctx.getSharedPreferences(prefsName, 0);
        String id = prefs.getString("device_uuid", "");

        // A null stored value and an empty one both lead to generating a new id.
        if (id == null || id.length() == 0) {
            String input;
            Context c2 = AppContextHolder.applicationContext;
            if (c2 == null) {
                g_2.k("applicationContext");
                throw null;
            }
            ContentResolver cr = c2.getContentResolver();
            String androidId = Settings.System.getString(cr, "android_id");

            if (androidId == null || androidId.length() == 0) {
                long buildTime = Build.TIME;
                Context c3 = AppContextHolder.applicationContext;
                if (c3 == null) {
                    g_2.k("applicationContext");
                    throw null;
                }
                String codePath = c3.getPackageCodePath();
                long fileTime = new File(codePath).lastModified();
                // Fallback input: the build timestamp followed by the code file's last-modified
                // time, joined as decimal digits.
                input = "" + buildTime + fileTime;
            } else {
                // Counts distinct characters; for example an android_id of 0000000f has 2 and is
                // rejected below.
                HashSet uniqueChars = new HashSet();
                int uniqueCount = 0;
                for (int i = 0; i < androidId.length(); i++) {
                    char ch = androidId.charAt(i);
                    if (!uniqueChars.contains(ch)) {
                        uniqueCount += 1;
                        uniqueChars.add(ch);
                    }
                }
                // An android_id with fewer than 4 distinct characters is treated as unusable
                if (uniqueCount < 4) {
                    long buildTime = Build.TIME;
                    Context c3 = AppContextHolder.applicationContext;
                    if (c3 == null) {
                        g_2.k("applicationContext");
                        throw null;
                    }
                    String codePath = c3.getPackageCodePath();
                    long fileTime = new File(codePath).lastModified();
                    input = "" + buildTime + fileTime;
                } else {
                    input = androidId;
                }
            }

            id = generateId(input);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("device_uuid", id);
            // apply writes asynchronously. UUID is set from the local value, so the id is usable
            // before the write completes.
            editor.apply();
        }

        UUID = id;
    }

    public static String generateId(String input) {
        String brand = Build.BRAND;
        String board = Build.BOARD;
        String model = Build.MODEL;
        Context ctx = AppContextHolder.applicationContext;
        if (ctx == null) {
            g_2.k("applicationContext");
            throw null;
        }
        String pkg = ctx.getPackageName();

        String data = brand + "@" + board + "@" + model + "@" + pkg + "@" + input;
        // The int hashCode seeds Random, so identical build fields, package and input always
        // reproduce the same id, and at most 2^32 distinct ids exist.
        long seed = (data + "@device").hashCode();
        Random rng = new Random(seed);

        StringBuffer sb = new StringBuffer();
        String alphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // Only the first 16 characters are used, giving a hex string
        for (int i = 0; i < 32; i++) {
            int idx = rng.nextInt(16);
            sb.append(alphabet.charAt(idx));
        }

        return sb.toString();
    }

    public static String getUuid() {
        String uuid = UUID;
        // UUID is assigned in the static initializer before any call can reach here.
        if (uuid == null) {
            g_2.k("uuid");
            throw null;
        }
        return uuid;
    }
}
