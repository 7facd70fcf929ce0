/*
 * Each static check makes one blocking call to the remote client for a package in a space and
 * unboxes the Boolean reply; the singleton holds no state.
 */
package app.adwatch;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.remote.RemoteClient;

/**
 * What the engine holds per space, for the install/remove checks. The Google services packages are
 * one group: they are installed, removed and blocked together.
 */
public final class SpaceSyncHelper {
    public static final SpaceSyncHelper INSTANCE = new SpaceSyncHelper();
    public static final SpaceSyncHelper instance = INSTANCE;
    /**
     * Read-only list of the three group package names; AppFilter copies it into its hidden set.
     */
    public static final List<String> gmsPackages = Collections.unmodifiableList(Arrays.asList(
            "com.google.android.gms", "com.google.android.gsf", "com.android.vending"));

    private SpaceSyncHelper() {
    }

    /** Whether pkg is installed in the space. */
    public static boolean hasPackage(String pkg, int user) {
        // A null reply cannot be unboxed and throws, so the engine has to answer with a Boolean.
        return (Boolean) RemoteClient.getInstance().call(RemoteClient.IS_INSTALLED, user, pkg);
    }

    /** Whether pkg runs in the space. */
    public static boolean isRunning(String pkg, int user) {
        return (Boolean) RemoteClient.getInstance().call(RemoteClient.IS_RUNNING, user, pkg);
    }
}
