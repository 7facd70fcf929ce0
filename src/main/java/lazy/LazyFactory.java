package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/** The account client's JSON format (kotlinx.serialization Json { builderAction }), made on first use. */
public final class LazyFactory {
    private LazyFactory() {
    }

    @SuppressWarnings("rawtypes")
    public static v4.LazyValue create(final Function1 builderAction) {
        final kotlin.Lazy<?> json = LazyKt.lazy(() -> factories.Converters.create(builderAction));
        return new v4.LazyValue() {
            @Override
            public Object getValue() {
                return json.getValue();
            }

            @Override
            public boolean isInitialized() {
                return json.isInitialized();
            }
        };
    }
}
