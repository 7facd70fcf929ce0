/*
 * Calls block with receiver as its receiver, in the current coroutine, and returns its result.
 */
package coroutines

internal suspend fun <R, T> createdCoroutine(
    receiver: R,
    block: suspend R.() -> T,
): T {
  return block(receiver)
}
