/*
 * Lets one Kotlin continuation be passed where either coroutines.Resumption or N3.d_2 is expected.
 * The wrapper forwards its context and every resumeWith unchanged to the wrapped continuation, and
 * bridge() wraps any continuation after an unchecked cast of its type argument.
 */
package app.lib

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A Kotlin continuation handed to the Java DAO/repository methods, which take the renamed continuation types. */
internal class ContinuationBridge(private val delegate: Continuation<Any?>) : coroutines.Resumption, N3.d_2 {

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Continuation<*>.bridge(): ContinuationBridge = ContinuationBridge(this as Continuation<Any?>)
