/*
 * Builds one OkHttpClient from an HttpClientBuilder's timeouts and interceptors, and creates every
 * call through it.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The app's HTTP client: an OkHttpClient built from the given settings. */
public final class HttpClient implements Call.Factory {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        // The timeouts are read once, here, in milliseconds; OkHttp treats 0 as no timeout, so a
        // callTimeout of 0 lets a call run unbounded.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS);
        // Added in list order, which is the order OkHttp runs them; later changes to the builder
        // do not reach this client.
        for (Interceptor interceptor : builder.interceptors) {
            okBuilder.addInterceptor(interceptor);
        }
        this.client = okBuilder.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
