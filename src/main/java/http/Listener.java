/*
 * Callback pair: one method receives the response wrapper, the other a failed call with its
 * IOException.
 */
package http;

import java.io.IOException;

import network.Call;

/** The callback of an enqueued HTTP call. */
public interface Listener {
    void runRequest(HttpRequest request);

    void onCallFailed(Call call, IOException exception);
}
