/*
 * Lazy sequence whose kind selects filtering, take-while, mapping or generation, each handled by
 * its own iterator class.
 */
package app.sequence;

import W3.l_2;

import java.util.Iterator;

public final class TransformSequence implements Sequence {
    public final int kind;
    /**
     * Must be a Sequence for kinds 0 to 2, because their iterators cast it. For the generator kind
     * it holds a Function0 that supplies the seed.
     */
    public final Object sequence;
    public final l_2 transformer;

    public TransformSequence(int n, l_2 transformer, Object sequence) {
        this.kind = n;
        this.sequence = sequence;
        this.transformer = transformer;
    }

    public TransformSequence(TransformSequence transformSequence) {
        this.kind = 0;
        // Kind 0 paired with IsNullPredicate keeps only the non-null elements.
        IsNullPredicate predicate = IsNullPredicate.NON_NULL;
        this.sequence = transformSequence;
        this.transformer = predicate;
    }

    @Override
    public final Iterator iterator() {
        // kind: 0 skips matching elements, 1 takes while matching, 2 maps, else generates
        switch (this.kind) {
            case 0:
                return new FilterSequenceIterator(this);
            case 1:
                return new FilterSequenceIterator(this, (byte) 0);
            case 2:
                return new TransformIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }
}
