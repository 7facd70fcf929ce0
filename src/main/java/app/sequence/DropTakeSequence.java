/*
 * Declares drop(count), which returns a sequence that skips the first count elements.
 */
package app.sequence;

/** A sequence that can drop its first elements without nesting (kotlin's DropTakeSequence). */
public interface DropTakeSequence {
    Sequence drop(int count);
}
