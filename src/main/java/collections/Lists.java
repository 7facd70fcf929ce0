package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin's listOf(vararg elements). */
public final class Lists {
    private Lists() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
