/*
 * Forwards nextBits, nextInt, nextLong and nextDouble to ProviderHolder.provider. The field is
 * read again on each call, so a replaced provider takes effect at once. No other methods are
 * overridden here.
 */
package randomsource;

import kotlin.random.Random;

/** The process-wide default Random: every call goes to the source ProviderHolder picked. */
public final class SharedRandom extends Random {
    @Override
    public int nextBits(int bitCount) {
        return ProviderHolder.provider.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return ProviderHolder.provider.nextInt();
    }

    @Override
    public int nextInt(int until) {
        return ProviderHolder.provider.nextInt(until);
    }

    @Override
    public long nextLong() {
        return ProviderHolder.provider.nextLong();
    }

    @Override
    public double nextDouble() {
        return ProviderHolder.provider.nextDouble();
    }
}
