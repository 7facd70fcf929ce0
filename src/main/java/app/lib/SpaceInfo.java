/*
 * Holds one space row as a mutable value with field-wise equality. The one-argument constructor
 * leaves hide false and flags, spacePwd and countPkg at 0. equals and hashCode read all five
 * public fields, so changing a field after the object is placed in a HashSet or used as a HashMap
 * key leaves it filed under its old hash.
 */
package app.lib;

/**
 * One row of space_info_tb: a virtual space, whether it is hidden from the space list, its flags,
 * its lock code and how many packages it holds.
 */
public final class SpaceInfo {
    public int space;
    public boolean hide;
    public int flags;
    public int spacePwd;
    public int countPkg;

    public SpaceInfo(int space) {
        this.space = space;
    }

    public SpaceInfo(int space, boolean hide, int flags, int spacePwd, int countPkg) {
        this.space = space;
        this.hide = hide;
        this.flags = flags;
        this.spacePwd = spacePwd;
        this.countPkg = countPkg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceInfo)) {
            return false;
        }
        SpaceInfo other = (SpaceInfo) obj;
        return space == other.space && hide == other.hide && flags == other.flags && spacePwd == other.spacePwd && countPkg == other.countPkg;
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in declaration order, and overflow simply wraps. For
        // example, SpaceInfo(2, true, 0, 0, 3) gives ((((2*31+1)*31+0)*31+0)*31+3 = 1876836.
        return ((((space * 31) + (hide ? 1 : 0)) * 31 + flags) * 31 + spacePwd) * 31 + countPkg;
    }

    @Override
    public String toString() {
        return "SpaceInfo(space=" + space + ", hide=" + hide + ", flags=" + flags + ", spacePwd=" + spacePwd + ", countPkg=" + countPkg + ")";
    }
}
