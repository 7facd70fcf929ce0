/*
 * A single shared INSTANCE whose only behaviour of its own is a fixed toString.
 */
package app.lib;

import common.DisplayUtils;

public final class UndefinedEvent extends DisplayUtils {

    public static final UndefinedEvent INSTANCE = new UndefinedEvent();

    public final String toString() {
        return "Event.Undefined";
    }
}
