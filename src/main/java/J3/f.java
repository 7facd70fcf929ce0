/*
 * Maps Kotlin's three lazy modes one to one. Each constant carries the matching
 * LazyThreadSafetyMode, which J3.a_2.c passes on.
 */
package J3;

import kotlin.LazyThreadSafetyMode;

/** The thread-safety mode of a lazy value (kotlin.LazyThreadSafetyMode). */
public enum f {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    f(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
