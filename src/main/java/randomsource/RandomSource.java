/*
 * Forwards each kotlin Random call to the java.util.Random that impl() returns, asking impl()
 * again on every call. nextBytes fills the caller's array in place and returns that same array.
 */
package randomsource;

import kotlin.random.Random;

/** A kotlin Random that draws from a java.util.Random given by impl(). */
public abstract class RandomSource extends Random {
    public abstract java.util.Random impl();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one 32-bit draw. For example, bitCount 8 shifts right by
        // 24 and gives 0 to 255. A bitCount of 0 or less returns 0 without drawing.
        return bitCount <= 0 ? 0 : impl().nextInt() >>> (32 - bitCount);
    }

    @Override
    public int nextInt() {
        return impl().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return impl().nextInt(until);
    }

    @Override
    public long nextLong() {
        return impl().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return impl().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return impl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return impl().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        impl().nextBytes(array);
        return array;
    }
}
