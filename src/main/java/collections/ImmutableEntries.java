/*
 * Builds an insertion-ordered, read-only map from a flat varargs array of key-value pairs,
 * rejecting odd lengths and repeated keys.
 */
package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An unmodifiable map from alternating keys and values (ImmutableMap.of(k1, v1, k2, v2, ...)). */
public final class ImmutableEntries {
    private ImmutableEntries() {
    }

    public static Map<Object, Object> of(Object... keysAndValues) {
        // With an odd count the last key would have no value, so of("a", 1, "b") throws.
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("keys and values must come in pairs");
        }
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int n = 0; n < keysAndValues.length; n += 2) {
            // A repeat is detected through the previous value that put returns; for example,
            // of("a", 1, "a", 2) throws on the second "a".
            if (map.put(keysAndValues[n], keysAndValues[n + 1]) != null) {
                throw new IllegalArgumentException("duplicate key: " + keysAndValues[n]);
            }
        }
        // Only the unmodifiable wrapper leaves the method, so callers cannot change the map.
        return Collections.unmodifiableMap(map);
    }
}
