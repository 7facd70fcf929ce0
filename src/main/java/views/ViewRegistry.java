/*
 * A static map that holds its keys weakly, shared across the process.
 */
package views;

import java.util.WeakHashMap;

/** Views that got an insets listener. */
public final class ViewRegistry {
    public static final WeakHashMap VIEWS = new WeakHashMap();

    private ViewRegistry() {
    }
}
