/*
 * Each builder run makes fresh settings with c false, runs the action on them and copies c into
 * ignoreUnknownKeys; if the action leaves c alone, decoding fails on unknown keys.
 */
package v4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/** Json builder settings (kotlinx.serialization) (c = ignoreUnknownKeys). */
public class h_2 {
    public boolean c;

    /** A Json builder action that runs the code's action on these settings, then applies them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function1<JsonBuilder, Unit> applying(Function1 action) {
        return builder -> {
            h_2 settings = new h_2();
            action.invoke(settings);
            builder.setIgnoreUnknownKeys(settings.c);
            return Unit.INSTANCE;
        };
    }
}
