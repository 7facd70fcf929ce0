/*
 * A process-wide singleton. Flag values live in a ConcurrentHashMap, so they can be set and read
 * from any thread without extra locking.
 */
package client;

import com.google.android.gms.internal.ads.M7;

import java.util.concurrent.ConcurrentHashMap;

/** The current values of the feature flags; a flag without a set value reads its default. */
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        private final ConcurrentHashMap<M7, Object> values = new ConcurrentHashMap<>();

        public Object get(M7 flag) {
            // ConcurrentHashMap holds no nulls, so a missing entry is the only case that falls
            // back to the default, and set with a null value throws NullPointerException.
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }

        public void set(M7 flag, Object value) {
            values.put(flag, value);
        }
    }
}
