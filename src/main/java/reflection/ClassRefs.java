package reflection;

/** kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under another name. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static runtime.KotlinClass of(Class<?> jClass) {
        return new runtime.KotlinClass(jClass);
    }
}
