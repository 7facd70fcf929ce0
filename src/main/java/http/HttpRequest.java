/*
 * Wraps one untyped raw response object, set once at construction.
 */
package http;

/** A raw HTTP response to be converted by a request spec. */
public class HttpRequest {
    public final Object raw;

    public HttpRequest(Object raw) {
        this.raw = raw;
    }
}
