/*
 * Pairs a fixed int id with a timestamp that can be updated later.
 */
package app.util;

public final class TimedValue {
    public final int id;
    public long timestamp;

    public TimedValue(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
