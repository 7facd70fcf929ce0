/*
 * One helper, c, turns a Data into bytes in WorkManager's own stored format.
 */
package R0;

import androidx.work.Data;

/** c = the stored bytes of a work Data. */
public final class h_2 {

    public static byte[] c(Data data) {
        return Data.toByteArrayInternal(data);
    }
}
