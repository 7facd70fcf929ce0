package work

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.doWorkCoroutine() {
  // Any Throwable, cancellation included, completes the future exceptionally instead of
  // propagating.
  try {
    future.set(doWork())
  } catch (e: Throwable) {
    future.setException(e)
  }
}
