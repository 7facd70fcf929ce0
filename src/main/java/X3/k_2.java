/*
 * A mutable box whose toString prints the number, which is 0 until set.
 */
package X3;

/** kotlin.jvm.internal.Ref.IntRef (a captured, mutable int): i = element. */
public final class k_2 {
    public int i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
