package J3;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode under its renamed name. */
public enum f {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    f(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
