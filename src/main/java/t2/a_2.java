/*
 * Copies a list into a new ArrayList and wraps it read-only, so later changes to the source never
 * show.
 */
package t2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Immutable copy of a list. */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> G(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
