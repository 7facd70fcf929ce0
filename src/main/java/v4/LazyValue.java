/*
 * Decodes through the held Json; a() throws SerializationException when the element does not fit
 * the deserializer.
 */
package v4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** The login screen's JSON format; a() decodes a JSON element. */
public final class LazyValue {
    public final Json json;

    public LazyValue(Json json) {
        this.json = json;
    }

    public final <T> T a(DeserializationStrategy<T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }
}
