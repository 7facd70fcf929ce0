/*
 * Adds nothing to g_2; the private constructor stops any instances.
 */
package X3;

/** The null and equality checks (kotlin.jvm.internal.Intrinsics), with both the short and the Kotlin member names. */
public final class Intrinsics extends g_2 {
    private Intrinsics() {
    }
}
