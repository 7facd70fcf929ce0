/*
 * A ring of 128 task slots. add fills the slot at producerIndex; take claims consumerIndex with a
 * CAS and then empties that slot; stealTaskAt empties a slot directly by CAS without moving either
 * index. Both indices grow without bound and are masked with 0x7f, so their difference is the
 * number of claimed-but-unconsumed positions. Tasks whose context has j equal to 1 are counted in
 * blockingTasksInBuffer on add and uncounted when taken or stolen.
 */
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@SuppressWarnings("FieldMayBeFinal")
public final class WorkQueue  {

    public static final AtomicReferenceFieldUpdater<WorkQueue, Object> lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");

    public static final AtomicIntegerFieldUpdater<WorkQueue> producerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");

    public static final AtomicIntegerFieldUpdater<WorkQueue> consumerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");

    public static final AtomicIntegerFieldUpdater<WorkQueue> blockingTasksInBuffersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    private volatile Object lastScheduledTask;
    private volatile int producerIndex = 0;
    private volatile int consumerIndex = 0;
    private volatile int blockingTasksInBuffer = 0;
    public final AtomicReferenceArray<ScheduledTask> buffer;

    public WorkQueue( ) {
        buffer = new AtomicReferenceArray<>(128);
    }

    public ScheduledTask add(ScheduledTask task) {

        // At most 127 positions are outstanding. When full, the task is handed back to the caller,
        // and a null return means it was queued. Example: producerIndex 130 and consumerIndex 3
        // give 127, so the task is returned.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) return task;
        if (task.taskContext.j == 1) {
            blockingTasksInBuffersUpdater.incrementAndGet(this);
        }

        // producerIndex is read and then incremented with no CAS, so the count stays correct only
        // while one thread adds at a time.
        int index = producerIndexUpdater.get(this) & 0x7f;

        // A consumer's CAS can move consumerIndex before its getAndSet clears the slot, so the
        // producer yields until the old task is gone.
        while (buffer.get(index) != null) {
            Thread.yield();
        }
        buffer.lazySet(index, task);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public ScheduledTask take() {
        while (true) {
            int cInd = consumerIndexUpdater.get(this);
            if (cInd - producerIndexUpdater.get(this) == 0) return null;

            int index = cInd & 0x7f;
            if (consumerIndexUpdater.compareAndSet(this, cInd, cInd + 1)) {
                ScheduledTask task = buffer.getAndSet(index, null);
                // A null here means stealTaskAt already emptied the slot; the index has moved past
                // it, so the loop goes on to the next position.
                if (task == null) continue;
                if (task.taskContext.j == 1) {
                    blockingTasksInBuffersUpdater.decrementAndGet(this);
                }
                return task;
            }

        }
    }
    public ScheduledTask stealTaskAt(int index, boolean single) {
        index &= 0x7f;
        var task = buffer.get(index);
        // The task is returned only when its j == 1 test equals single. If the CAS fails but the
        // slot still holds the same task, it is retried; if the slot changed, null is returned.
        if (task == null || (task.taskContext.j == 1) != single) {
            return null;
        }

        do {
            if (buffer.compareAndSet(index, task, null)) {
                if (single) {
                    blockingTasksInBuffersUpdater.decrementAndGet(this);
                }
                return task;
            }
        } while (buffer.get(index) == task);

        return null;
    }

}
