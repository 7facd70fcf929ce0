/*
 * Wraps Coil's singleton loader for the context in a new i on every call.
 */
package f1;

import android.content.Context;

import coil.Coil;

/** The app-wide Coil image loader. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Calls return separate i objects, but they all share Coil's single loader.
     */
    public static i a(Context context) {
        return new i(Coil.imageLoader(context));
    }
}
