/*
 * Wraps one kotlin context key, and toString shows that key's own text, so logs read as the kotlin
 * key.
 */
package coroutines;

/**
 * A coroutine-context key as the code passes it around; it holds the real kotlin key, which is what
 * the context looks elements up by.
 */
public final class ContextKey {
    public final kotlin.coroutines.CoroutineContext.Key<?> key;

    public ContextKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
