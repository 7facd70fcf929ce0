/*
 * Runs executeRequest while holding a semaphore permit, which caps how many requests run at once.
 */
package app.sync

import app.cache.CacheStore
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class GuardedRequest(
    val client: RequestClient,
    val cache: CacheStore,
    val semaphore: Semaphore,
    val scheduler: Scheduler
) {
    suspend fun acquire(): Response {
        semaphore.acquire()
        // finally returns the permit even on failure or cancellation, and runInterruptible
        // interrupts the blocking call if the coroutine is cancelled.
        return try { runInterruptible { executeRequest() } } finally { semaphore.release() }
    }
}
