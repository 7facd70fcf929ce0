/*
 * One static pool shared by every writer. release adds an array and its length under the pool's
 * own lock so that the list and the running total stay in step.
 */
package jsonimpl;

/** The shared pool of char buffers for JSON writing. */
public final class CharArrayPools {
    public static final CharArrayPool POOL = new CharArrayPool();

    private CharArrayPools() {
    }

    /** Returns a buffer to the pool while it holds fewer than 16384 chars. */
    public static void release(char[] array) {
        synchronized (POOL) {
            // An array that would bring the total to 16384 or more is dropped. For example, with
            // 16000 chars pooled, a 512-char buffer gives 16512 and is not kept.
            if (POOL.size + array.length < 16384) {
                POOL.size += array.length;
                POOL.arrays.addLast(array);
            }
        }
    }
}
