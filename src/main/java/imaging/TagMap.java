package imaging;

import java.util.LinkedHashMap;

/** Tags attached to an image request, by class. */
public final class TagMap extends LinkedHashMap<Class<?>, Object> {
}
