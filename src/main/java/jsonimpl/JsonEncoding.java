package jsonimpl;

import jsonio.JsonStringWriter;
import serial.Saver;
import v4.JsonFormat;

/** Encodes a value as JSON into a writer. */
public final class JsonEncoding {
    private JsonEncoding() {
    }

    @SuppressWarnings("unchecked")
    public static void encode(JsonFormat format, JsonStringWriter writer, Saver saver, Object value) {
        writer.write(format.json.encodeToString(saver, value));
    }
}
