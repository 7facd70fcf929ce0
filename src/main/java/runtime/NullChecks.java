/*
 * Empty subclass that gives the inherited static checks a second name; it cannot be instantiated.
 */
package runtime;

/** kotlin.jvm.internal.Intrinsics under another name (see {@link intrinsics.Intrinsics}). */
public final class NullChecks extends intrinsics.Intrinsics {
    private NullChecks() {
    }
}
