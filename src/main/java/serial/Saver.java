package serial;

import kotlinx.serialization.SerializationStrategy;

/** Writes a value out (kotlinx SerializationStrategy). */
public interface Saver<T> extends SerializationStrategy<T> {
}
