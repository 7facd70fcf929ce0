/*
 * Mutable settings read by HttpClient's constructor; every timeout starts at 0 and the interceptor
 * list starts empty.
 */
package http;

import java.util.ArrayList;
import java.util.List;

/** Settings of the app's HTTP client; timeouts in milliseconds (0 = none). */
public final class HttpClientBuilder {
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int callTimeout;
    public final List<okhttp3.Interceptor> interceptors = new ArrayList<>();
}
