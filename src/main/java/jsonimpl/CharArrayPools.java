package jsonimpl;

import com.google.android.gms.internal.ads.Oz;

/** The shared pool of char buffers for JSON writing. */
public final class CharArrayPools {
    public static final Oz POOL = new Oz();

    private CharArrayPools() {
    }

    /** Returns a buffer to the pool while it holds fewer than 16384 chars. */
    public static void release(char[] array) {
        synchronized (POOL) {
            if (POOL.a + array.length < 16384) {
                POOL.a += array.length;
                ((kotlin.collections.ArrayDeque<Object>) POOL.b).addLast(array);
            }
        }
    }
}
