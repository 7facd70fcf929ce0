package app.remote;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.mitetro.accounts.box.manager.PkgInstallObserver;
import org.mitetro.accounts.box.manager.PkgUninstallObserver;

/**
 * Stand-in for the virtual-app engine (not rebuilt here). It keeps real per-space state in this
 * process: which host-installed package was installed into which space (checked against the
 * host's PackageManager), whether it is enabled there, and which ones run. call(code, args)
 * answers the codes the app uses. Like the engine, it tells the registered package observers when a
 * package comes into a space (onPackageInstalled, code 1) or leaves it (onPackageDeleted, code 1).
 */
public final class RemoteClient {
    /** (int space, String pkg, int flag) -> Integer 0: the app's error flag is cleared. */
    public static final int RESET_ERROR = 13;
    /** (int space, String pkg, boolean shared, int mode) -> Integer 1 ok, -1 not on the host; mode bit 0 set = disabled there. */
    public static final int INSTALL = 0xA1;
    /** (int space, String pkg) -> Integer 1 ok, -1 not installed there. */
    public static final int UNINSTALL = 0xA2;
    /** () -> int[] ids of the spaces that exist, ascending. */
    public static final int SPACES = 0xA3;
    /** (String pkg) -> int[] spaces that hold pkg. */
    public static final int SPACES_OF = 0xA4;
    /** (int space, String pkg) -> Boolean running. */
    public static final int IS_RUNNING = 0xA5;
    /** (int space, String pkg) -> Integer 1 launched, -100 refused (not installed or disabled). */
    public static final int LAUNCH = 0xA6;
    /** (int space, String pkg) -> Boolean it was running. */
    public static final int FORCE_STOP = 0xA7;
    /** (int space, String pkg, boolean enabled) -> Boolean done. */
    public static final int SET_ENABLED = 0xA8;
    /** (int space, String pkg) -> Boolean installed there. */
    public static final int IS_INSTALLED = 0xA9;
    /** (int space, String pkg) -> Boolean enabled there. */
    public static final int IS_ENABLED = 0xAA;

    private static final RemoteClient INSTANCE = new RemoteClient();

    /** space -> (package -> enabled) */
    private final TreeMap<Integer, Map<String, Boolean>> spaces = new TreeMap<>();
    private final List<String> running = new ArrayList<>();
    /** every launch request, "pkg@space", in order */
    public final List<String> launches = new ArrayList<>();
    /** every command given, "command pkg@space", in order */
    public final List<String> commands = new ArrayList<>();
    /** the host context whose PackageManager says what can be installed; set by the app or a test */
    public static volatile Context hostContext;
    private final List<PkgInstallObserver> installObservers = new CopyOnWriteArrayList<>();
    private final List<PkgUninstallObserver> uninstallObservers = new CopyOnWriteArrayList<>();

    /** Registers an observer of packages coming into a space; it replaces an earlier one of its class. */
    public void registerInstallObserver(PkgInstallObserver observer) {
        installObservers.removeIf(o -> o.getClass() == observer.getClass());
        installObservers.add(observer);
    }

    /** Registers an observer of packages leaving a space; it replaces an earlier one of its class. */
    public void registerUninstallObserver(PkgUninstallObserver observer) {
        uninstallObservers.removeIf(o -> o.getClass() == observer.getClass());
        uninstallObservers.add(observer);
    }

    /** Forgets every space, running app and record: a new device (tests start from it). */
    public synchronized void reset() {
        spaces.clear();
        running.clear();
        launches.clear();
        commands.clear();
    }

    public static RemoteClient getInstance() {
        return INSTANCE;
    }

    public synchronized Object call(int code, Object... args) {
        switch (code) {
            case RESET_ERROR:
                commands.add("reset " + args[1] + "@" + args[0]);
                return 0;
            case INSTALL:
                return install((Integer) args[0], (String) args[1], args.length > 3 && ((Integer) args[3] & 1) != 0);
            case UNINSTALL: {
                int space = (Integer) args[0];
                String pkg = (String) args[1];
                Map<String, Boolean> apps = spaces.get(space);
                if (apps == null || apps.remove(pkg) == null) return -1;
                running.remove(pkg + "@" + space);
                for (PkgUninstallObserver observer : uninstallObservers) {
                    observer.onPackageDeleted(pkg, 1, null, space);
                }
                return 1;
            }
            case SPACES: {
                int[] ids = new int[spaces.size()];
                int i = 0;
                for (int id : spaces.keySet()) ids[i++] = id;
                return ids;
            }
            case SPACES_OF: {
                List<Integer> ids = new ArrayList<>();
                for (Map.Entry<Integer, Map<String, Boolean>> e : spaces.entrySet()) {
                    if (e.getValue().containsKey((String) args[0])) ids.add(e.getKey());
                }
                int[] out = new int[ids.size()];
                for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
                return out;
            }
            case IS_RUNNING:
                return running.contains(args[1] + "@" + args[0]);
            case LAUNCH: {
                int space = (Integer) args[0];
                String pkg = (String) args[1];
                launches.add(pkg + "@" + space);
                Map<String, Boolean> apps = spaces.get(space);
                if (apps == null || !Boolean.TRUE.equals(apps.get(pkg))) return -100;
                if (!running.contains(pkg + "@" + space)) running.add(pkg + "@" + space);
                return 1;
            }
            case FORCE_STOP:
                commands.add("force stop " + args[1] + "@" + args[0]);
                return running.remove(args[1] + "@" + args[0]);
            case SET_ENABLED: {
                Map<String, Boolean> apps = spaces.get((Integer) args[0]);
                if (apps == null || !apps.containsKey((String) args[1])) return false;
                apps.put((String) args[1], (Boolean) args[2]);
                if (!(Boolean) args[2]) running.remove(args[1] + "@" + args[0]);
                return true;
            }
            case IS_INSTALLED: {
                Map<String, Boolean> apps = spaces.get((Integer) args[0]);
                return apps != null && apps.containsKey((String) args[1]);
            }
            case IS_ENABLED: {
                Map<String, Boolean> apps = spaces.get((Integer) args[0]);
                return apps != null && Boolean.TRUE.equals(apps.get((String) args[1]));
            }
            default:
                throw new IllegalArgumentException("engine stand-in: unknown code " + code);
        }
    }

    /** Installs a package the host has into a space (creating the space), or sets its state there. */
    private int install(int space, String pkg, boolean disabled) {
        if (space < 0 || pkg == null || !onHost(pkg)) return -1;
        Map<String, Boolean> apps = spaces.get(space);
        if (apps == null) {
            apps = new LinkedHashMap<>();
            spaces.put(space, apps);
        }
        boolean added = apps.put(pkg, !disabled) == null;
        if (disabled) running.remove(pkg + "@" + space);
        if (added) {
            for (PkgInstallObserver observer : installObservers) {
                observer.onPackageInstalled(pkg, 1, null, null, space);
            }
        }
        return 1;
    }

    private static boolean onHost(String pkg) {
        Context context = hostContext != null ? hostContext : core.AppContextHolder.applicationContext;
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
