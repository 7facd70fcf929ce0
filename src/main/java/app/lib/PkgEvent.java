/*
 * Names an install or uninstall of a package in a space, and checks its arguments on construction.
 * A negative space or an empty pkg throws IllegalArgumentException, and a null pkg throws
 * NullPointerException at the length call. equals and hashCode use space and pkg but not event, so
 * an install and an uninstall of the same package in the same space compare equal.
 */
package app.lib;

import common.DisplayUtils;

public final class PkgEvent extends DisplayUtils {

    public final int space;

    public final String pkg;

    public final int event;

    public PkgEvent(int space, int event, String pkg) {
        this.space = space;
        this.pkg = pkg;
        this.event = event;
        if (space < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (pkg.length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PkgEvent)) {
            return false;
        }
        PkgEvent pkgEvent = (PkgEvent) obj;
        return this.space == pkgEvent.space && X3.g_2.a(this.pkg, pkgEvent.pkg);
    }

    public final int hashCode() {
        // Example: space 0 gives 851 * 37 = 31487, plus pkg.hashCode(). Leaving out event keeps
        // this consistent with equals.
        return this.pkg.hashCode() + (((this.space + 851) * 37) + 0);
    }

    public final String toString() {
        String str;
        // An event of 0 prints install, 1 prints uninstall, and any other value prints unknown.
        if (this.event != 0) {
            str = this.event != 1 ? "unknown" : "uninstall";
        } else {
            str = "install";
        }
        return "PkgEvent {space=" + this.space + " pkg=" + this.pkg + " event=" + str + "}";
    }
}
