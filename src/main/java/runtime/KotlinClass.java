package runtime;

/** A KClass over a Java class (kotlin.jvm.internal.ClassReference); see {@link X3.d_2}. */
public final class KotlinClass extends X3.d_2 {
    public KotlinClass(Class<?> jClass) {
        super(jClass);
    }
}
