/*
 * Keys are held weakly, so a view's entry disappears once the view is garbage-collected.
 */
package viewcompat;

import java.util.WeakHashMap;

/** Per-view data of the view helpers. */
public final class ViewCompatRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap<>();

    private ViewCompatRegistry() {
    }
}
