/*
 * A class that cannot be instantiated; all its behaviour comes from intrinsics.Intrinsics.
 */
package checks;

/** kotlin.jvm.internal.Intrinsics under another name (see {@link intrinsics.Intrinsics}). */
public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
