/*
 * Delegates to Room's CursorUtil, which throws instead of returning -1 when the column is missing.
 */
package K4;

import android.database.Cursor;

/** m = the index of a named column, failing when the cursor lacks it. */
public final class l_2 {

    public static int m(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
