/*
 * Untyped two-argument call contract, so function objects of different types can share one invoke
 * entry point.
 */
package functions;

/**
 * A two-argument function (a suspend block takes the scope and the continuation). It does not
 * extend kotlin's Function2 itself, because both SuspendLambda bodies (kotlin.Function&lt;Object&gt;)
 * and function references (raw kotlin.Function) implement it; their base classes are the kotlin
 * Function2 (continuation.ContinuationImpl, lambdas.SuspendLambda, suspend.SuspendBlock,
 * intrinsics.FunctionReferenceImpl).
 */
public interface Coroutine {
    Object invoke(Object first, Object second);
}
