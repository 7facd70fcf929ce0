/*
 * Wraps the Job so Coroutines.cancel can reach it, and toString shows the job's own text.
 */
package coroutines;

import kotlinx.coroutines.Job;

/** The kotlinx Job of a coroutine started by {@link Coroutines#launch}. */
public final class LaunchJob {
    public final Job job;

    public LaunchJob(Job job) {
        this.job = job;
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
