package bridge;

import android.os.Bundle;

import app.remote.RemoteClient;

/**
 * Stand-in for the engine's package-manager bridge (the engine is not rebuilt). It answers from
 * the engine stand-in's per-space state:
 * 16 (int space, String pkg) -> Boolean the app runs in that space;
 * 26 (String pkg, int space, int flags) -> Bundle with "installed_mode" (enabled in that space) and
 * "installed" (present there).
 */
public final class PackageManagerBridge {
    private static final PackageManagerBridge INSTANCE = new PackageManagerBridge();

    public static PackageManagerBridge get() {
        return INSTANCE;
    }

    public Object query(int code, Object... args) {
        RemoteClient engine = RemoteClient.getInstance();
        switch (code) {
            case 16:
                return engine.call(RemoteClient.IS_RUNNING, args[0], args[1]);
            case 26: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("installed", (Boolean) engine.call(RemoteClient.IS_INSTALLED, args[1], args[0]));
                bundle.putBoolean("installed_mode", (Boolean) engine.call(RemoteClient.IS_ENABLED, args[1], args[0]));
                return bundle;
            }
            default:
                throw new IllegalArgumentException("bridge stand-in: unknown code " + code);
        }
    }
}
