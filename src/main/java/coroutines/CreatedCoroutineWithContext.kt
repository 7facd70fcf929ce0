/*
 * Invokes block on receiver directly, without switching context, returning whatever it returns.
 */
package coroutines

internal suspend fun <R, T> createdCoroutineWithContext(
  receiver: R,
  block: suspend R.() -> T,
): T {
  return block(receiver)
}
