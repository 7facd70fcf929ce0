/*
 * Builds a kotlinx.serialization Json instance from Json.Default, with the given builder action
 * applied on top.
 */
package factories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Builds the JSON format used by the account client. */
public final class Converters {
    private Converters() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Json create(Object builderAction) {
        // builderAction must be a Function1; anything else fails the cast with ClassCastException.
        return JsonKt.Json(Json.Default, v4.h_2.applying((Function1) builderAction));
    }
}
