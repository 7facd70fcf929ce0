/*
 * Each callback receives the RequestSpec along with either the converted Response or the Throwable
 * that ended the call.
 */
package request;

/** Told of a call's response or failure. */
public interface ResponseCallback {
    void onResponse(RequestSpec call, Response response);

    void onFailure(RequestSpec call, Throwable error);
}
