/*
 * Immutable wrapper around a converted body, set once in the constructor.
 */
package request;

/** A converted HTTP response. */
public class Response {
    public final Object body;

    public Response(Object body) {
        this.body = body;
    }
}
