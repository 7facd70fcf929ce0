/*
 * Static fields hold process-wide Android handles and flags that other code reads directly, and
 * one lazily built instance wraps the context for instance-based access. setInitialized updates
 * the agreement flag and persists it, while the static view helpers search below a root view.
 * applicationContext must be assigned before ensureInstance or setInitialized, or those calls see
 * null.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Process-wide state set up by HipApplication: the application context, the package manager, the
 * detected process role and whether the user agreed to the privacy notice.
 */
public class AppContextHolder {

    public static Context applicationContext;

    public static PackageManager packageManager;

    /** Privacy notice agreed (read from the preference privacy_agree at start-up). */
    public static volatile boolean initialized;

    /** 1 until detected; then 2 main/client, 3 other, 4 bridge, 5 core. */
    public static volatile int processRole = 1;

    public static String processName;

    /** Set once the launcher's first start-up wait is over. */
    public static volatile boolean isReady;

    /** Whether this process runs 64-bit code. */
    public static boolean is64bit = android.os.Process.is64Bit();

    /** Lazily created holder for code that reads the context through an instance. */
    public static volatile AppContextHolder instance;

    /**
     * Holds whatever the constructor received: ensureInstance passes applicationContext, and the
     * no-argument constructor passes null.
     */
    public final Object context;

    /** Resources built per APK path (android.util.LruCache of rescache.CachedResources). */
    public final Object cache = new android.util.LruCache<String, Object>(8);

    protected AppContextHolder() {
        this(null);
    }

    public AppContextHolder(Object context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the second check
     * inside the lock stops two threads from each creating an instance. The instance keeps the
     * context read at creation, so a later change to applicationContext does not reach it.
     */
    public static void ensureInstance() {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder(applicationContext);
                }
            }
        }
    }

    /** Stores the privacy agreement and keeps it in the default preferences. */
    public static void setInitialized(boolean agreed) {
        // The flag changes even when no context exists yet. In that case nothing is written, so
        // the next start-up does not see the choice.
        initialized = agreed;
        Context context = applicationContext;
        if (context != null) {
            // Opens the default preference file name, package name plus _preferences, in private
            // mode (0).
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
            // apply writes to disk in the background, so this returns before the value is stored.
            preferences.edit().putBoolean("privacy_agree", agreed).apply();
        }
    }

    public static void resetPrivacy(boolean agreed) {
        setInitialized(agreed);
    }

    /**
     * Searches only the root's children and their subtrees, in child order, and returns the first
     * match. The root itself is never matched, and a root that is not a ViewGroup gives null. The
     * cast is unchecked, so a wrong T fails with ClassCastException where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /**
     * Runs the same search under a shorter name.
     */
    public static <T extends View> T findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
