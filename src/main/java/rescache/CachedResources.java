/*
 * Mutable holder of one Resources object, which is null until assigned.
 */
package rescache;

import android.content.res.Resources;

/** The Resources built over one APK path (kept in AppContextHolder's cache). */
public final class CachedResources {

    public Resources resources;
}
