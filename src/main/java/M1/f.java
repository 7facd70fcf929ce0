package M1;

import android.content.Context;

/** The machine screen's banner ad view. */
public final class f extends h_2 {
    public f(Context context) {
        super(context);
    }
}
