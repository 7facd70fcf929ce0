package collections;

import kotlin.collections.ArraysKt;

/** kotlin's Array.contains(element). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
