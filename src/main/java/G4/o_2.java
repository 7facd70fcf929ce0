/*
 * Adds nothing to V2.b_2; it only passes the context through.
 */
package G4;

import android.content.Context;

/** The alert dialog builder under the name the login screen uses (see V2.b_2). */
public class o_2 extends V2.b_2 {
    public o_2(Context context) {
        super(context);
    }
}
