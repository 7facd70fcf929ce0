/*
 * Static coroutine helpers: launching through Coroutines.launchJob, cancelling a job and
 * formatting identity hashes.
 */
package h4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines builders: q = launch$default, f = Job.cancel, j = hex address of an object. */
public final class x_2 {
    private x_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Job q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.Coroutines.launchJob(scope, context, block, mask);
    }

    public static void f(Job job) {
        // A null cause gives a plain cancellation with no custom exception.
        job.cancel(null);
    }

    public static String j(Object o) {
        // Uses the identity hash, so an overridden hashCode has no effect; an identity hash of 255
        // gives "ff".
        return Integer.toHexString(System.identityHashCode(o));
    }
}
