/*
 * Room callback that runs when the database is first created. It builds one work request from a
 * WorkerStore for TaskInfoDatabaseWorkers and one for UserDatabaseWorkers, and enqueues both
 * together with WorkManager. The context is kept only to look up the WorkManager instance at that
 * point.
 */
package app.lib;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.mitetro.accounts.box.task.TaskInfoDatabaseWorkers;
import org.mitetro.accounts.box.task.UserDatabaseWorkers;

public final class WorkerSetupCallback extends RoomDatabase.Callback {

    public final Context context;

    public WorkerSetupCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        // The database argument is not read. Both requests go into one list so they are enqueued
        // in a single call.
        ArrayList list = new ArrayList(Arrays.asList(new WorkRequest[]{new WorkerStore(TaskInfoDatabaseWorkers.class).createWorkers(), new WorkerStore(UserDatabaseWorkers.class).createWorkers()}));
        WorkManager.getInstance(this.context).enqueue(list);
    }
}
