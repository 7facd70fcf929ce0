/*
 * Reads advance position through data, and limit marks the end of the valid bytes.
 */
package com.google.android.gms.internal.ads;

/** A byte buffer read from position: n() bytes left, q() one unsigned byte, v() a big-endian int. */
public class vu {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public int n() {
        return limit - position;
    }

    public int q() {
        // Masking with 0xFF turns byte -1 into 255.
        return data[position++] & 0xFF;
    }

    public int v() {
        // Bytes 00 00 01 02 give 258, and a top byte of 0x80 or more gives a negative int; neither
        // read checks limit, so callers compare n() first.
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
