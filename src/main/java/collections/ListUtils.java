package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's List.first() (throws NoSuchElementException when the list is empty). */
public final class ListUtils {
    private ListUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
