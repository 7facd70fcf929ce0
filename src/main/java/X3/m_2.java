/*
 * A mutable box whose toString prints the value, or "null" while it is unset.
 */
package X3;

/** kotlin.jvm.internal.Ref.ObjectRef (a captured, mutable reference): i = element. */
public final class m_2 {
    public Object i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
