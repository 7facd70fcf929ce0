package work

import androidx.work.CoroutineWorker

// Completes the future with the worker's foreground info.
suspend fun CoroutineWorker.foregroundInfoCoroutine(jobFuture: JobFuture) {
  // An exception from getForegroundInfo propagates and leaves the future unset.
  jobFuture.future.set(getForegroundInfo())
}
