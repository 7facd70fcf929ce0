/*
 * One helper, P0, copies an array into a new, growable ArrayList.
 */
package K3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> P0(T[] array) {
        return new ArrayList<T>(Arrays.asList(array));
    }
}
