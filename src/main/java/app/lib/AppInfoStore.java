/*
 * Holds one database handle and three write helpers built over it, and turns app lookups and
 * updates into tasks run through CoroutinesRoom.execute. findAppInfo fills a two-argument SELECT
 * and hands it to AppInfoQuery kind 2, which yields the first matching CustomAppInfo or null.
 * updateAppInfo hands the entity to AppInfoWriteTask kind 2, which runs appInfoUpdater.
 */
package app.lib;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

public final class AppInfoStore extends AppInfoDao {

    public final A0.x_2 database;

    public final EntityInserter appInfoInserter;

    public final AppInfoStatementWriter appInfoDeleter;

    public final AppInfoStatementWriter appInfoUpdater;

    public AppInfoStore(A0.x_2 database) {
        this.database = database;
        this.appInfoInserter = new EntityInserter(database, 0);
        this.appInfoDeleter = new AppInfoStatementWriter(database, 0);
        this.appInfoUpdater = new AppInfoStatementWriter(database, 1);
    }

    public final Object findAppInfo(int space, N3.d_2 continuation, String pkg) {
        A0.B_2 acquire = A0.B_2.o("SELECT * FROM app_info_tb WHERE space = ? AND pkg = ?", 2);
        acquire.B(1, space);
        acquire.G(pkg, 2);
        // false asks for no transaction around this read. The CancellationSignal lets the read
        // stop if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AppInfoQuery(this, acquire, 2), continuation);
    }

    public final Object updateAppInfo(CustomAppInfo customAppInfo, N3.d_2 continuation) {
        return CoroutinesRoom.execute(this.database, true, new AppInfoWriteTask(this, customAppInfo, 2), continuation);
    }
}
