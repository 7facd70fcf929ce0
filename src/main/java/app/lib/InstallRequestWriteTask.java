/*
 * Runs one write of an InstallRequest through a WorkerStore: kind 0 passes it to the store's
 * inserter, and any other kind passes it to its statementWriter. The store's database, inserter
 * and statementWriter fields are cast to A0.x_2, EntityInserter and AppInfoStatementWriter, so a
 * store holding other types fails with ClassCastException. As in AppInfoWriteTask, the write sits
 * between c() and o(), with j() in finally.
 */
package app.lib;

import java.util.concurrent.Callable;

public final class InstallRequestWriteTask implements Callable {

    public final int kind;

    public final WorkerStore store;

    public final InstallRequest request;

    public InstallRequestWriteTask(WorkerStore store, InstallRequest request, int kind) {
        this.kind = kind;
        this.store = store;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                WorkerStore workerStore = this.store;
                A0.x_2 roomDatabaseHandle = (A0.x_2) workerStore.database;
                roomDatabaseHandle.c();
                try {
                    ((EntityInserter) workerStore.inserter).m(this.request);
                    roomDatabaseHandle.o();
                } finally {
                    roomDatabaseHandle.j();
                }
                return J3.w_2.a;
            default:
                WorkerStore workerStore2 = this.store;
                A0.x_2 roomDatabaseHandle2 = (A0.x_2) workerStore2.database;
                roomDatabaseHandle2.c();
                try {
                    ((AppInfoStatementWriter) workerStore2.statementWriter).l(this.request);
                    roomDatabaseHandle2.o();
                } finally {
                    roomDatabaseHandle2.j();
                }
                return J3.w_2.a;
        }
    }
}
