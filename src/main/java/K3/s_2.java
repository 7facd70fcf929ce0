package K3;

import java.util.Collections;
import java.util.List;

/** The empty read-only list (kotlin's EmptyList / emptyList()). */
public final class s_2 {
    public static final List i = Collections.emptyList();

    private s_2() {
    }
}
