package K3;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt: O0 = toList, R0 = toSet (keeps first-seen order). */
public final class j {
    private j() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List O0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set R0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
