/*
 * Implementers write only g; invoke and onLoaded both end up in g, and onLoaded drops the result.
 */
package W3;

/** kotlin.jvm.functions.Function2 whose invoke calls g; usable as each of the app's two-argument callback types. */
public interface p_2 extends Coroutine, functions.Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
