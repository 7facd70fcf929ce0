/*
 * Wraps an existing map, handed in as Object and cast without a check. Lookups try the key itself
 * first; for a String key they then try the Class key whose getName() equals it. Iteration and
 * entrySet go straight to the wrapped map.
 */
package providers;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map keyed by class (Hilt's map of injectable view-model classes); a key may also be
 * looked up by the class's name.
 */
public final class KeyedMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    @SuppressWarnings("unchecked")
    public KeyedMap(Object map) {
        this.map = (Map<Object, Object>) map;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key) || findByName(key) != null;
    }

    @Override
    public Object get(Object key) {
        Object value = map.get(key);
        // A key that is present but maps to null also falls through to the by-name search.
        if (value == null) {
            Object classKey = findByName(key);
            if (classKey != null) {
                value = map.get(classKey);
            }
        }
        return value;
    }

    /**
     * A linear scan over all keys in which the first matching Class key wins, so each by-name
     * lookup costs time in proportion to the map's size. For example, "a.B" finds the key
     * a.B.class, while a non-String such as 5 gets null at once.
     */
    private Object findByName(Object name) {
        if (!(name instanceof String)) {
            return null;
        }
        for (Object key : map.keySet()) {
            if (key instanceof Class && ((Class<?>) key).getName().equals(name)) {
                return key;
            }
        }
        return null;
    }
}
