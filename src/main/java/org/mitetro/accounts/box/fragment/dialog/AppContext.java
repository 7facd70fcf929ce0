package org.mitetro.accounts.box.fragment.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import core.AppContextHolder;

/** The sheets' view of the app: its settings and the time of the user's last action in a sheet. */
public final class AppContext {
    /** The app's settings (the default preferences file), opened once per process. */
    public static SharedPreferences preferences = open();

    /** elapsedRealtime of the last click a sheet acted on (0 before the first). */
    public static volatile long lastInteraction;

    private AppContext() {
    }

    public static SharedPreferences open() {
        Context context = AppContextHolder.applicationContext;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    public static void markInteraction() {
        lastInteraction = SystemClock.elapsedRealtime();
    }
}
