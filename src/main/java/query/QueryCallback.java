/*
 * Both handlers do nothing by default, so a subclass overrides only the outcome it cares about.
 */
package query;

/** Receives the outcome of a query-info request. */
public abstract class QueryCallback {
    public void onSuccess(Object queryInfo) {
    }

    public void onFailure(String message) {
    }
}
