/*
 * A configuration lambda applied to a kotlinx.serialization Json builder.
 */
package builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** The Json settings of the account client: kind 1 reads server replies, skipping keys the models lack. */
public final class JsonSetup implements Function1<JsonBuilder, Unit> {

    public final int kind;

    public JsonSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        // Unknown keys are skipped. A null for a non-null property, or an unknown enum value,
        // falls back to the property's default, so replies with extra or odd fields still decode.
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }
}
