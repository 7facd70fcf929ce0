/*
 * Runs the worker's doWork and completes the future with its result, or with any Throwable it
 * throws.
 */
package work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

internal suspend fun CoroutineWorker.doWorkCoroutine(future: SettableFuture<ListenableWorker.Result>) {
  try {
    future.set(doWork())
  } catch (e: Throwable) {
    future.setException(e)
  }
}
