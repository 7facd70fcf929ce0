/*
 * Serializes the value to one String with the format's Json instance, then appends that whole text
 * to the writer in a single write call.
 */
package jsonimpl;

import jsonio.JsonStringWriter;
import kotlinx.serialization.SerializationStrategy;
import v4.JsonFormat;

/** Encodes a value as JSON into a writer. */
public final class JsonEncoding {
    private JsonEncoding() {
    }

    @SuppressWarnings("unchecked")
    public static void encode(JsonFormat format, JsonStringWriter writer, SerializationStrategy saver, Object value) {
        writer.write(format.json.encodeToString(saver, value));
    }
}
