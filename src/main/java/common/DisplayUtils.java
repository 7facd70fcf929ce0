/*
 * Abstract holder of static pass-throughs: query runs a Room statement through DBUtil.query, and
 * the other methods convert WorkManager values with WorkTypeConverters.
 */
package common;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.Set;

/** Base of the package events, and the Room query / WorkManager column converters. */
public abstract class DisplayUtils {

    public static Cursor query(A0.x_2 database, room.RoomStatement statement) {
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        return DBUtil.query(database, statement, false, null);
    }

    public static int stateToInt(WorkInfo.State state) {
        return WorkTypeConverters.stateToInt(state);
    }

    public static int networkTypeToInt(NetworkType networkType) {
        return WorkTypeConverters.networkTypeToInt(networkType);
    }

    /**
     * The Set is raw, so its element type is not checked here.
     */
    public static byte[] uriTriggersToBytes(Set triggers) {
        return WorkTypeConverters.setOfTriggersToByteArray(triggers);
    }
}
