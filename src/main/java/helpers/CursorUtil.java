/*
 * Static helpers that forward to Room and web.ContentType, plus a resolver that walks component
 * holders until it reaches a generated component.
 */
package helpers;

import android.database.Cursor;

/** Small helpers: cursor column look-up, media-type parsing, entry-point look-up. */
public final class CursorUtil {

    public static int columnIndex(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the cursor lacks the column, instead of returning
        // -1.
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static web.ContentType parseMediaType(String value) {
        return web.ContentType.get(value);
    }

    /** The component that serves an entry point: the holder's generated component. */
    public static Object getEntryPoint(Class entryPoint, Object holder) {
        // The checks run in this order: a GeneratedComponent is returned itself; providers and
        // managers are unwrapped and resolved again recursively; a GeneratedComponentManager
        // returns its component with no further check; anything else throws with the entry point's
        // name.
        if (holder instanceof generated.GeneratedComponent) {
            return holder;
        }
        if (holder instanceof managers.ComponentProvider) {
            return getEntryPoint(entryPoint, ((managers.ComponentProvider) holder).getComponentManager());
        }
        if (holder instanceof managers.ComponentManager) {
            return getEntryPoint(entryPoint, ((managers.ComponentManager) holder).generatedComponent());
        }
        if (holder instanceof generated.GeneratedComponentManager) {
            return ((generated.GeneratedComponentManager) holder).generatedComponent();
        }
        throw new IllegalStateException("No component for " + entryPoint.getName() + " in " + holder);
    }
}
