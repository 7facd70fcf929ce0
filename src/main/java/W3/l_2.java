package W3;

/** kotlin.jvm.functions.Function1 with invoke renamed h; usable under the other one-argument callback names. */
public interface l_2 extends ConsentListener, results.ConsentListener {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
