/*
 * Wraps a ClassReference built for one Java class and answers every KClass question through it, so
 * the answers are exactly ClassReference's. ClassBasedDeclarationContainer exposes the same Java
 * class to Kotlin's runtime helpers. Only equality is decided in this class.
 */
package X3;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * kotlin.jvm.internal.ClassReference (a KClass over a Java class); b() is the
 * simple name. It hands every KClass member on to the real ClassReference, and its Java class is
 * reachable as kotlin's KClass.java.
 */
public class d_2 implements KClass<Object>, ClassBasedDeclarationContainer {
    /**
     * Built once in the constructor and never replaced, so every answer refers to the same Java
     * class.
     */
    private final ClassReference delegate;

    public d_2(Class<?> jClass) {
        this.delegate = new ClassReference(jClass);
    }

    /**
     * Gives the same answer as getSimpleName, which by the KClass contract is null for anonymous
     * classes.
     */
    public final String b() {
        return delegate.getSimpleName();
    }

    @Override
    public final Class<?> getJClass() {
        return delegate.getJClass();
    }

    @Override
    public final String getSimpleName() {
        return delegate.getSimpleName();
    }

    @Override
    public final String getQualifiedName() {
        // By the KClass contract this is null for local and anonymous classes.
        return delegate.getQualifiedName();
    }

    @Override
    public final Collection<KCallable<?>> getMembers() {
        // These listings come from the delegate unchanged; this class adds no caching or
        // filtering.
        return delegate.getMembers();
    }

    @Override
    public final Collection<KFunction<Object>> getConstructors() {
        return delegate.getConstructors();
    }

    @Override
    public final Collection<KClass<?>> getNestedClasses() {
        return delegate.getNestedClasses();
    }

    @Override
    public final Object getObjectInstance() {
        return delegate.getObjectInstance();
    }

    @Override
    public final boolean isInstance(Object value) {
        return delegate.isInstance(value);
    }

    @Override
    public final List<KTypeParameter> getTypeParameters() {
        return delegate.getTypeParameters();
    }

    @Override
    public final List<KType> getSupertypes() {
        return delegate.getSupertypes();
    }

    @Override
    public final List<KClass<?>> getSealedSubclasses() {
        return delegate.getSealedSubclasses();
    }

    @Override
    public final KVisibility getVisibility() {
        // Visibility and every is-check likewise come straight from the delegate.
        return delegate.getVisibility();
    }

    @Override
    public final boolean isFinal() {
        return delegate.isFinal();
    }

    @Override
    public final boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public final boolean isAbstract() {
        return delegate.isAbstract();
    }

    @Override
    public final boolean isSealed() {
        return delegate.isSealed();
    }

    @Override
    public final boolean isData() {
        return delegate.isData();
    }

    @Override
    public final boolean isInner() {
        return delegate.isInner();
    }

    @Override
    public final boolean isCompanion() {
        return delegate.isCompanion();
    }

    @Override
    public final boolean isFun() {
        return delegate.isFun();
    }

    @Override
    public final boolean isValue() {
        return delegate.isValue();
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final boolean equals(Object other) {
        // Needs both interfaces and compares Java classes by identity. Two wrappers over
        // String.class are equal, but wrappers over int.class and Integer.class are not, since
        // those are different Class objects.
        if (other instanceof ClassBasedDeclarationContainer && other instanceof KClass) {
            return getJClass() == ((ClassBasedDeclarationContainer) other).getJClass();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers share one Java class, so they also share one ClassReference hash.
        return delegate.hashCode();
    }

    @Override
    public final String toString() {
        // The text comes from the delegate, unlike b(), which gives only the simple name.
        return delegate.toString();
    }
}
