package events;

/** Marks a handler of overlay events (onOverlayEvent). */
public interface EventHandler {
}
