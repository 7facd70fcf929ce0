/*
 * Plain mutable holder with no locking of its own, and CharArrayPools locks this object whenever
 * it changes either field.
 */
package jsonimpl;

import kotlin.collections.ArrayDeque;

/** A pool of char arrays: size the pooled char count, arrays the free arrays. */
public final class CharArrayPool {
    public int size;
    public final ArrayDeque<Object> arrays = new ArrayDeque<>();
}
