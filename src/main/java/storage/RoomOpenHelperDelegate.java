/*
 * Adds nothing to RoomOpenHelper: the configuration, the schema delegate and both identity hashes
 * pass straight to the superclass constructor.
 */
package storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Room's open helper callback: creates, validates and migrates the schema given by the delegate. */
public final class RoomOpenHelperDelegate extends RoomOpenHelper {
    public RoomOpenHelperDelegate(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
