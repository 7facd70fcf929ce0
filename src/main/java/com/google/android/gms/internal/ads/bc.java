/*
 * bc plays two roles: a query request built from context, format, request and extra, and an error
 * value built from code, message and domain. c always reports failure to the callback, and a()
 * hands listeners the object itself.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import query.QueryCallback;

/**
 * One query-info request; c(callback) runs it. No ad service is present, so it reports a failure.
 * As a load error it carries code j, message k and domain l.
 */
public final class bc {
    public int j;
    public Object k;
    public Object l;
    public final Context context;
    public final int format;
    public final Object request;
    public final Object extra;

    public bc(Context context, int format, Object request, Object extra) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.extra = extra;
    }

    public bc(int code, String message, String domain) {
        // Error instances chain to the request constructor, so their context and request are null
        // and format is 0.
        this(null, 0, null, null);
        this.j = code;
        this.k = message;
        this.l = domain;
    }

    /** The error as handed to listeners. */
    public Object a() {
        return this;
    }

    public void c(QueryCallback callback) {
        // Nothing is fetched: onFailure is the only outcome, on every call.
        callback.onFailure("Query info is not available");
    }
}
