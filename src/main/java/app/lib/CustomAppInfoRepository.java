/*
 * Turns a space number into a live stream of that space's app_info_tb rows. observeAppInfos builds
 * the one-parameter query and hands it to Room's flow builder, and getSpaceCategoryApps wraps that
 * flow in a DataFlow. Each call builds a new query and a new flow.
 */
package app.lib;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

public final class CustomAppInfoRepository {

    public final AppInfoStore store;

    // the last installed-state answer of the package-state check (PrepareCallback)
    public boolean observed;

    public CustomAppInfoRepository(AppInfoStore store) {
        this.store = store;
    }

    public final Flow observeAppInfos(int space) {
        AppInfoStore appInfoStore = this.store;
        // Throws NullPointerException here when store is null, before any query is built.
        appInfoStore.getClass();
        // Rows come in ascending installedTime order. Only app_info_tb is listed below, the one
        // table this SQL reads.
        A0.B_2 acquire = A0.B_2.o("SELECT * FROM app_info_tb WHERE app_info_tb.space = ? ORDER BY installedTime", 1);
        acquire.B(1, space);
        // Room re-runs AppInfoQuery and emits again each time a write invalidates app_info_tb. The
        // false argument means the query does not run inside a transaction.
        return CoroutinesRoom.createFlow(appInfoStore.database, false, new String[]{"app_info_tb"}, new AppInfoQuery(appInfoStore, acquire, 0));
    }

    /** The space's apps as a flow of lists (observeAppInfos as a DataFlow). */
    public final flow.DataFlow getSpaceCategoryApps(int space) {
        return flow.DataFlow.of(observeAppInfos(space));
    }
}
