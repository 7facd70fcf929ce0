package X3;

/** kotlin.jvm.internal.Reflection: a = getOrCreateKotlinClass. */
public final class n_2 {
    private n_2() {
    }

    public static d_2 a(Class<?> jClass) {
        return new d_2(jClass);
    }
}
