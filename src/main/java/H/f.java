package H;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** a = whether a permission is granted to the context (0 = granted). */
public final class f {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
