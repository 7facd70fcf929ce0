/*
 * Value object keyed by space and pkg. equals and hashCode both use exactly those two fields, so
 * two requests for the same package in the same space act as one key in a map or set.
 */
package app.lib;

public final class InstallRequest {

    public final int space;

    public final String pkg;

    /**
     * pkg comes first in the parameters even though space is the first field. X3.g_2.f runs on pkg
     * before either field is stored.
     */
    public InstallRequest(String pkg, int space) {
        X3.g_2.f("pkg", pkg);
        this.space = space;
        this.pkg = pkg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallRequest)) {
            return false;
        }
        InstallRequest installRequest = (InstallRequest) obj;
        if (this.space != installRequest.space) {
            return false;
        }
        return X3.g_2.a(this.pkg, installRequest.pkg);
    }

    public final int hashCode() {
        // Integer.hashCode(space) equals space itself, so space 2 with package p gives 62 +
        // p.hashCode().
        return this.pkg.hashCode() + (Integer.hashCode(this.space) * 31);
    }

    public final String toString() {
        return "InstallRequest(space=" + this.space + ", pkg=" + this.pkg + ")";
    }
}
