/*
 * Adds nothing, and subclassing makes the inherited static helpers callable under this package's
 * class name.
 */
package internal;

/** kotlin.jvm.internal.Intrinsics with the names first (see intrinsics.Intrinsics). */
public class Intrinsics extends intrinsics.Intrinsics {
    protected Intrinsics() {
    }
}
