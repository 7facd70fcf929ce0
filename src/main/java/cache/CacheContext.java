/*
 * Holds the Context used for the network cache; it only stores the reference.
 */
package cache;

import android.content.Context;

/** The context whose cache directory holds the network cache. */
public final class CacheContext {
    public final Context context;

    public CacheContext(Context context) {
        this.context = context;
    }
}
