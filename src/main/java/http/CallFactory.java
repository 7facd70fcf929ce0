package http;

/** Makes HTTP calls (OkHttp's Call.Factory). */
public interface CallFactory extends okhttp3.Call.Factory {
}
