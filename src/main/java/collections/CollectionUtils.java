package collections;

import kotlin.collections.CollectionsKt;

/** kotlin's throwIndexOverflow (an index counted past Int.MAX_VALUE). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
