/*
 * Mutable slot for extras, null until assigned.
 */
package common;

/** Creation extras kept across configuration changes by the retained view model. */
public final class SharedState {
    public Object extras;
}
