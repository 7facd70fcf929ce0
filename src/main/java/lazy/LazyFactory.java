/*
 * Builds a Json that starts from Json.Default's settings, with the given builder action passed
 * through v4.h_2.applying, and wraps the result in a v4.LazyValue.
 */
package lazy;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The login screen's JSON format: kotlinx.serialization Json { builderAction }. */
public final class LazyFactory {
    private LazyFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static v4.LazyValue create(Function1 builderAction) {
        return new v4.LazyValue(JsonKt.Json(Json.Default, v4.h_2.applying(builderAction)));
    }
}
