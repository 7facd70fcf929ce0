/*
 * Unwraps the ContextKey at construction, so the element is stored and found under the kotlin key
 * itself.
 */
package coroutines;

/** kotlin.coroutines.AbstractCoroutineContextElement, keyed by the real key a {@link ContextKey} holds. */
public abstract class AbstractCoroutineContextElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public AbstractCoroutineContextElement(ContextKey key) {
        super(key.key);
    }
}
