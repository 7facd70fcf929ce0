/*
 * Keeps an online flag that a default-network callback updates; ensureRegistered registers that
 * callback lazily, once per instance. The callbacks and ensureRegistered write the flag under the
 * instance lock.
 */
package imageutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Tracks whether the device is online; ensureRegistered starts tracking once. */
public final class NetworkMonitor {
    public final Context context;
    /**
     * Reads true until the first check or callback changes it.
     */
    public boolean online = true;
    private boolean registered;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public synchronized void ensureRegistered() {
        if (registered) {
            return;
        }
        // Set before the lookups, so a missing service or a failed registration is never retried.
        registered = true;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    synchronized (NetworkMonitor.this) {
                        online = true;
                    }
                }

                @Override
                public void onLost(Network network) {
                    synchronized (NetworkMonitor.this) {
                        online = false;
                    }
                }
            });
            NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // Seeds the flag from the active network; null capabilities, as when no network is
            // active, give false.
            online = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (RuntimeException e) {
            // Any runtime failure, such as a SecurityException from a missing permission, falls
            // back to online.
            online = true;
        }
    }
}
