/*
 * Supplies the Random for this source from an indexed holder, checking that the holder returned a
 * non-null value before casting it.
 */
package randomsource;

import java.util.Random;

import nullsafety.NullChecks;

import support.IndexedHolder;

public final class RandomProvider extends RandomSource {
    public final IndexedHolder randomHolder = new IndexedHolder(5);

    @Override // randomsource.RandomSource
    public final Random impl() {
        Object obj = this.randomHolder.get();
        NullChecks.checkExpressionNotNull("get(...)", obj);
        return (Random) obj;
    }
}
