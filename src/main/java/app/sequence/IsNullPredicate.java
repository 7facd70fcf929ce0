/*
 * Predicate that returns Boolean true only for null input. Mode 0 of FilterSequenceIterator keeps
 * elements where it returns false, so together they drop nulls.
 */
package app.sequence;

import kotlin.jvm.internal.Lambda;

import W3.l_2;

public final class IsNullPredicate extends Lambda<Object> implements l_2 {
    public static final IsNullPredicate NON_NULL = new IsNullPredicate(1);

    public IsNullPredicate(int i) {
        super(i);
    }

    @Override
    public final Object h(Object obj) {
        boolean z;
        if (obj == null) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
