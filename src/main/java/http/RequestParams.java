/*
 * Immutable holder of one untyped format object for a converter.
 */
package http;

/** The settings of a request-body converter: the text format values are encoded with. */
public final class RequestParams {
    public final Object format;

    public RequestParams(Object format) {
        this.format = format;
    }
}
