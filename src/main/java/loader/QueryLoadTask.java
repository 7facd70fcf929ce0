/*
 * Holds a context, an ad request and a callback. On run it builds a new bc from the context, 1,
 * and the request's internal request, then calls c with the callback. The task starts no thread of
 * its own.
 */
package loader;

import android.content.Context;

import com.google.android.gms.internal.ads.bc;

import query.QueryCallback;
import request.AdRequest;

/** Runs one query-info request on the thread it is executed on. */
public final class QueryLoadTask implements Runnable {
    public final Context context;
    public final AdRequest request;
    public final QueryCallback callback;

    public QueryLoadTask(Context context, AdRequest request, QueryCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new bc(context, 1, request.internalRequest, null).c(callback);
    }
}
