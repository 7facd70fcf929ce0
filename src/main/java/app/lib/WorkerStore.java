/*
 * Serves one of two roles, chosen by constructor. Built from a database, it holds an
 * install_request_tb inserter (EntityInserter kind 1) and an AppInfoStatementWriter of kind 2, and
 * workerClass is null. Built from a worker class, it holds only that class.
 */
package app.lib;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/**
 * The install_request_tb DAO (database, inserter, statementWriter), and, built from a worker class,
 * the one-time request that runs that worker.
 */
public final class WorkerStore {

    public final Object database;

    public final Object inserter;

    public final Object statementWriter;

    public final Class workerClass;

    public WorkerStore(A0.x_2 database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 1);
        this.statementWriter = new AppInfoStatementWriter(database, 2);
        this.workerClass = null;
    }

    public WorkerStore(Class<? extends ListenableWorker> workerClass) {
        this.database = null;
        this.inserter = null;
        this.statementWriter = null;
        this.workerClass = workerClass;
    }

    /**
     * Needs the worker-class constructor. Each call builds a new one-time request for workerClass
     * with default settings.
     */
    public final OneTimeWorkRequest createWorkers() {
        return new OneTimeWorkRequest.Builder(workerClass).build();
    }
}
