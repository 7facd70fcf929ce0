/*
 * A single conversion method that may throw any Exception while it turns an HttpRequest into a
 * Response.
 */
package request;

import http.HttpRequest;

/** Turns a raw HTTP response into a Response. */
public interface RequestSpec {
    Response toResponse(HttpRequest request) throws Exception;
}
