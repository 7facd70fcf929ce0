/*
 * Implementers write b; invoke returns whatever b returns.
 */
package W3;

/** kotlin.jvm.functions.Function0 whose invoke calls b. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
