/*
 * Exposes a kotlinx StringFormat through one getter and declares nothing else.
 */
package serial;

/** A format that encodes values as text (kotlinx StringFormat). */
public interface TextFormat {
    kotlinx.serialization.StringFormat getStringFormat();
}
