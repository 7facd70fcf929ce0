/*
 * Growable char buffer: write appends text, toString copies out only the filled part, and release
 * hands the current buffer to the shared pool.
 */
package jsonio;

import java.util.Arrays;

import jsonimpl.CharArrayPools;

/** Collects JSON text in a char buffer; release returns the buffer to the pool. */
public final class JsonStringWriter {
    public char[] buffer;
    private int size;

    public JsonStringWriter(int initialCapacity, byte unused) {
        this.buffer = new char[initialCapacity];
    }

    public void write(String text) {
        int length = text.length();
        // Grows to the larger of the needed length and double the capacity. For example, capacity
        // 16 holding 10 chars needs 30 for a 20-char write, and max(30, 32) gives 32. A zero
        // capacity still grows, because the needed length wins.
        if (size + length > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(size + length, buffer.length * 2));
        }
        text.getChars(0, length, buffer, size);
        size += length;
    }

    public void release() {
        CharArrayPools.release(buffer);
    }

    @Override
    public String toString() {
        return new String(buffer, 0, size);
    }
}
