package bridgeapi;

/**
 * Stand-in for the engine's bridge-process handle (the engine is not rebuilt): the app only touches
 * it; it reports whether the bridge is up.
 */
public interface Bridge {
    boolean isConnected();
}
