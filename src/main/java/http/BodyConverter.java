/*
 * Retrofit converter whose convert only calls serialize, so implementers write serialize alone.
 */
package http;

import retrofit2.Converter;

/** A Retrofit converter: serialize turns a value into a request body. */
public interface BodyConverter extends Converter<Object, Object> {

    Object serialize(Object value);

    @Override
    default Object convert(Object value) {
        return serialize(value);
    }
}
