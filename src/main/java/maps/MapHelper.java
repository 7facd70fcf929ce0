package maps;

import java.util.HashMap;

public final class MapHelper {
    private MapHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
    }
}
