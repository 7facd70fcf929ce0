package runtime;

/** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    public static KotlinClass getOrCreateKotlinClass(Class<?> jClass) {
        return new KotlinClass(jClass);
    }
}
