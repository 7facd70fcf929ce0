/*
 * OkHttp interceptor that copies each outgoing request with Accept set, then passes the copy down
 * the chain. header() replaces any earlier Accept value, whereas addHeader() would add a second
 * one.
 */
package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Asks the account server for JSON on every request. */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
