package bridge;

import bridgeapi.Bridge;

/** Stand-in holder of the engine bridge (the engine is not rebuilt); always connected in-process. */
public final class BridgeHolder {
    public static final Bridge INSTANCE = () -> true;

    private BridgeHolder() {
    }
}
