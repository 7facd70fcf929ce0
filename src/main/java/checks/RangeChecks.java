/*
 * A static guard that throws when a slice would fall outside its buffer.
 */
package checks;

/** Bounds check of a slice of an array or buffer (okio's checkOffsetAndCount). */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkOffsetAndCount(long size, long offset, long count) {
        // OR-ing offset and count gives a negative result if either is negative, and comparing
        // against size - offset avoids overflowing offset + count. For example, size 10, offset 8,
        // count 3 throws because 10 - 8 = 2 < 3.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
