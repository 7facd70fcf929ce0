/*
 * Holds one WorkerStore handed in at construction and exposes it unchanged.
 */
package app.lib;

public final class WorkerHolder {

    public final WorkerStore store;

    public WorkerHolder(WorkerStore store) {
        this.store = store;
    }
}
