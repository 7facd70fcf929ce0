/*
 * Exposes the given Json instance unchanged as the StringFormat, with its configuration as it was
 * built.
 */
package v4;

import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

import serial.TextFormat;

/** A configured kotlinx Json as a text format. */
public class JsonFormat implements TextFormat {
    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }

    @Override
    public StringFormat getStringFormat() {
        return json;
    }
}
