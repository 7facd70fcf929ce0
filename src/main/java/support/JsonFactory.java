package support;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Builds a Json instance from the default one and a builder setup. */
public final class JsonFactory {

    public static Json create(Function1 setup) {
        return JsonKt.Json(Json.Default, setup);
    }
}
