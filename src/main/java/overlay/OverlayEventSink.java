package overlay;

import java.util.Map;
import java.util.function.BiConsumer;

/** Receives overlay events: keeps the last token and payload and hands named events to the listener. */
public class OverlayEventSink {
    public String lastToken;
    public Object lastPayload;
    public boolean active;
    public BiConsumer<String, Map<String, String>> listener;

    public void notifyEvent(String name, Map<String, String> params) {
        BiConsumer<String, Map<String, String>> l = listener;
        if (l != null) {
            l.accept(name, params);
        }
    }
}
