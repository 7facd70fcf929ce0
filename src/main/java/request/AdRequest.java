/*
 * Plain holder that carries an SDK request object unchanged from its constructor.
 */
package request;

/** An ad request holding the SDK's internal request. */
public class AdRequest {
    public final Object internalRequest;

    public AdRequest(Object internalRequest) {
        this.internalRequest = internalRequest;
    }
}
