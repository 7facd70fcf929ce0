/*
 * Mutable holder with one public field, which stays null unless a caller sets it.
 */
package request;

/** Consent request parameters: the debug settings, or null to read them from the app. */
public final class RequestParams {
    public Object debugSettings;
}
