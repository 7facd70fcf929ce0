package packages;

import android.util.SparseArray;

/** Installed state of one package per space id. */
public final class PackageStates {
    public static final class State {
        public final boolean installed;

        public State(boolean installed) {
            this.installed = installed;
        }

        public boolean isInstalled() {
            return installed;
        }
    }

    private final SparseArray<State> states = new SparseArray<>();

    public void put(int space, boolean installed) {
        states.put(space, new State(installed));
    }

    public boolean contains(int space) {
        return states.indexOfKey(space) >= 0;
    }

    public State get(int space) {
        return states.get(space);
    }
}
