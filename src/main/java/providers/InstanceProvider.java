/*
 * Untyped provider contract, the type that CachedProvider wraps and returns.
 */
package providers;

/** A source of instances (javax.inject.Provider): get() returns one. */
public interface InstanceProvider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
