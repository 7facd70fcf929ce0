/*
 * Sets up its data from the one Room database taken from the repository. It provides a LiveData of
 * all spaces that re-queries whenever space_info_tb changes, plus helpers for each space's apps
 * and app count. The space query runs through SpaceQuery, which maps each row to a SpaceInfo.
 */
package sync;

import android.database.Cursor;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.lib.CustomAppInfoRepository;
import app.lib.SpaceInfo;

/**
 * View model of the machine screen: the spaces of space_info_tb as LiveData, one app session (a
 * Room flow of the space's apps) per space, cached while the view model lives, and the per-space
 * app count used to leave empty spaces out.
 */
public class SyncViewModel extends ViewModel {
    public final LiveData<List<SpaceInfo>> packages;
    public final HashMap<Integer, Object> sessionCache = new HashMap<>();
    public final SessionSource sessionSource;
    public final AppInfoRepository appInfoRepository;

    public SyncViewModel(CustomAppInfoRepository repository) {
        RoomDatabase database = repository.store.database;
        this.sessionSource = new SessionSource(repository);
        this.appInfoRepository = new AppInfoRepository(database);
        // CoroutinesRoom.createFlow reruns SpaceQuery on each change to space_info_tb, outside a
        // transaction; asLiveData collects only while the LiveData has active observers.
        this.packages = FlowLiveDataConversions.asLiveData(CoroutinesRoom.createFlow(database, false, new String[]{"space_info_tb"}, new SpaceQuery(database)));
    }

    /** Reads every space, ordered by id. */
    static final class SpaceQuery implements Callable<List<SpaceInfo>> {
        final RoomDatabase database;

        SpaceQuery(RoomDatabase database) {
            this.database = database;
        }

        @Override
        public List<SpaceInfo> call() {
            Cursor cursor = database.query("SELECT * FROM space_info_tb ORDER BY space", null);
            try {
                // A missing column throws IllegalArgumentException, so a schema change fails here
                // instead of producing wrong values.
                int space = cursor.getColumnIndexOrThrow("space");
                int hide = cursor.getColumnIndexOrThrow("hide");
                int flags = cursor.getColumnIndexOrThrow("flags");
                int spacePwd = cursor.getColumnIndexOrThrow("spacePwd");
                int countPkg = cursor.getColumnIndexOrThrow("countPkg");
                // Sized to the row count so the list does not grow while it fills.
                ArrayList<SpaceInfo> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // hide is stored as an integer, and any non-zero value reads as true; for
                    // example, 2 gives true.
                    list.add(new SpaceInfo(cursor.getInt(space), cursor.getInt(hide) != 0, cursor.getInt(flags), cursor.getInt(spacePwd), cursor.getInt(countPkg)));
                }
                return list;
            } finally {
                // The cursor is closed even if mapping a row throws.
                cursor.close();
            }
        }
    }
}
