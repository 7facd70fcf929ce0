/*
 * Runs one write of a CustomAppInfo through the store's helpers. Kind 0 inserts through
 * appInfoInserter, kind 1 deletes through appInfoDeleter, and any other kind updates through
 * appInfoUpdater. Every branch calls c() on the database, then the helper, then o(), and calls j()
 * in finally. So o() is reached only when the helper returns normally, while j() runs even when
 * the helper throws.
 */
package app.lib;

import java.util.concurrent.Callable;

public final class AppInfoWriteTask implements Callable {

    public final int kind;

    public final AppInfoStore store;

    public final CustomAppInfo appInfo;

    public AppInfoWriteTask(AppInfoStore store, CustomAppInfo appInfo, int kind) {
        this.kind = kind;
        this.store = store;
        this.appInfo = appInfo;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                AppInfoStore appInfoStore = this.store;
                A0.x_2 roomDatabaseHandle = appInfoStore.database;
                roomDatabaseHandle.c();
                try {
                    appInfoStore.appInfoInserter.m(this.appInfo);
                    roomDatabaseHandle.o();
                } finally {
                    roomDatabaseHandle.j();
                }
                // Every branch returns the same J3.w_2.a value, so the result does not tell the
                // caller which write ran or how many rows it touched.
                return J3.w_2.a;
            case 1:
                AppInfoStore appInfoStore2 = this.store;
                A0.x_2 roomDatabaseHandle2 = appInfoStore2.database;
                roomDatabaseHandle2.c();
                try {
                    appInfoStore2.appInfoDeleter.l(this.appInfo);
                    roomDatabaseHandle2.o();
                } finally {
                    roomDatabaseHandle2.j();
                }
                return J3.w_2.a;
            default:
                AppInfoStore appInfoStore3 = this.store;
                A0.x_2 roomDatabaseHandle3 = appInfoStore3.database;
                roomDatabaseHandle3.c();
                try {
                    appInfoStore3.appInfoUpdater.l(this.appInfo);
                    roomDatabaseHandle3.o();
                } finally {
                    roomDatabaseHandle3.j();
                }
                return J3.w_2.a;
        }
    }
}
