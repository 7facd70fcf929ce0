package W3;

/** kotlin.jvm.functions.Function2 with invoke renamed g; usable under the other two-argument names. */
public interface p_2 extends Coroutine, functions.Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
