// Stand-in for the virtual-app engine (not rebuilt here): holds the engine's manager factory, which
// the app reads once before it talks to the package-manager bridge.
package app.bridge;

import app.manager.ManagerFactory;

public final class ManagerHolder {
    public static final ManagerFactory factory = new ManagerFactory();

    private ManagerHolder() {
    }
}
