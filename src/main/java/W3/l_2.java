/*
 * Implementers write only h; invoke and onStatus both end up in h.
 */
package W3;

/** kotlin.jvm.functions.Function1 whose invoke calls h; usable as each of the app's one-argument callback types. */
public interface l_2 extends ConsentListener, results.ConsentListener {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
