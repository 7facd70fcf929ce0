package K3;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt: u0 = addAll(elements) into a collection. */
public final class p_2 {
    private p_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean u0(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
