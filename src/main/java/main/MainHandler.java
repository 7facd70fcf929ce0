package main;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main looper. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
