package model;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The space detail sheet's view model, created on first use (see S1.n_2). */
public final class OtpBinding extends S1.n_2 {
    @SuppressWarnings("rawtypes")
    public OtpBinding(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
