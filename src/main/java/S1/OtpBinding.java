/*
 * Two untyped, mutable fields that stay null until the caller sets them.
 */
package S1;

/** The crop screen's pick contract state: binding (the options holder) and the uri used when a result has none. */
public final class OtpBinding {

    public Object binding;
    public Object fallbackUri;
}
