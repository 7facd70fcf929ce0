package org.mitetro.accounts.box.task

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.mitetro.accounts.box.data.HipDatabase

/**
 * Run once when the database is created: opens the task table's DAO so task_info_tb is ready. The task rows
 * themselves come from the account server at sign-in (ListTask).
 */
class TaskInfoDatabaseWorkers(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        HipDatabase.getInstance(applicationContext).taskInfoDao()
        return Result.success()
    }
}
