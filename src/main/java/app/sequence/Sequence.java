/*
 * Narrows kotlin.sequences.Sequence to raw Object elements with a raw Iterator.
 */
package app.sequence;

import java.util.Iterator;

/** A lazily iterated sequence (kotlin.sequences.Sequence). */
public interface Sequence extends kotlin.sequences.Sequence<Object> {
    @Override
    Iterator iterator();
}
