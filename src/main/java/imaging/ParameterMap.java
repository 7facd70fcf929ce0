package imaging;

import java.util.LinkedHashMap;

/** Extra parameters of an image request, by key. */
public final class ParameterMap extends LinkedHashMap<String, Object> {
}
