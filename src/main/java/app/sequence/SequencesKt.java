/*
 * Static helpers that build sequences from an iterator or from a seed plus a next function, and
 * collect a sequence into a list.
 */
package app.sequence;

import kotlin.jvm.functions.Function0;

import K3.q;

import X3.g_2;

import W3.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends SequenceBase {
    public static Sequence asSequence(Iterator it) {
        g_2.f("<this>", it);
        Sequence asSequence = new q(1, it);
        if (!(asSequence instanceof SingleUseSequence)) {
            return new SingleUseSequence(asSequence);
        }
        return asSequence;
    }

    public static Sequence generateSequence(Object obj, l_2 nextFunction) {
        // A null seed gives the empty sequence. Otherwise kind 3 makes TransformSequence hand out
        // a GeneratorIterator, and a Function0 supplies the seed lazily.
        return obj == null ? EmptySequence.EMPTY : new TransformSequence(3, nextFunction, (Function0) () -> obj);
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Empty and one-element results are immutable JDK lists; only results of two or more
        // elements are a mutable ArrayList.
        if (!it.hasNext()) {
            return Collections.emptyList();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Collections.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
