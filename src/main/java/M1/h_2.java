/*
 * Adds nothing to AdView except a constructor that passes the context through.
 */
package M1;

import android.content.Context;

/** The machine screen's banner ad view (AdView). */
public final class h_2 extends com.google.android.gms.ads.AdView {
    public h_2(Context context) {
        super(context);
    }
}
