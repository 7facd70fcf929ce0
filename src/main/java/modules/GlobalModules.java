package modules;

import helpers.PingRegistry;

/** Process-wide ad modules. */
public final class GlobalModules {
    public static final GlobalModules instance = new GlobalModules();

    public final PingRegistry pingRegistry = new PingRegistry();
}
