/*
 * Reads the optional space int from a navigation Bundle, and compares, hashes and prints instances
 * by that single value.
 */
package sheet;

import android.os.Bundle;

/** Arguments of the system app list sheet: "space" (-1 when not given: the app goes to a new space). */
public final class SystemAppListArgs {
    public final int space;

    public SystemAppListArgs(int space) {
        this.space = space;
    }

    public static SystemAppListArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SystemAppListArgs.class.getClassLoader());
        // An absent key gives -1, and a stored -1 reads the same, so the two cases cannot be told
        // apart.
        return new SystemAppListArgs(bundle.containsKey("space") ? bundle.getInt("space") : -1);
    }

    public final int getSpace() {
        return space;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SystemAppListArgs && ((SystemAppListArgs) obj).space == space);
    }

    @Override
    public int hashCode() {
        // The space value itself serves as the hash, which keeps it consistent with equals.
        return space;
    }

    @Override
    public String toString() {
        return "SystemAppListArgs{space=" + space + "}";
    }
}
