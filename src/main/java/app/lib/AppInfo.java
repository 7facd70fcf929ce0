/*
 * Holds one installed app as an immutable value that is compared by package, label and 64-bit
 * flag. Equality leaves the icon out, so two entries that differ only in their icon object are
 * equal and hash alike.
 */
package app.lib;

/**
 * An app installed on the phone (the host's PackageManager), as offered by the system-app list and
 * the icon picker: its package, label, icon (anything Coil can load, e.g. a Drawable) and whether
 * it ships 64-bit code.
 */
public final class AppInfo {
    public final String pkg;
    public final String label;
    public final Object icon;
    public final boolean is64Bit;

    public AppInfo(String pkg, String label, Object icon, boolean is64Bit) {
        this.pkg = pkg;
        this.label = label;
        this.icon = icon;
        this.is64Bit = is64Bit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo other = (AppInfo) obj;
        // pkg and label must be non-null, because equals and hashCode call methods on them and
        // would throw NullPointerException.
        return pkg.equals(other.pkg) && label.equals(other.label) && is64Bit == other.is64Bit;
    }

    @Override
    public int hashCode() {
        return (pkg.hashCode() * 31 + label.hashCode()) * 31 + (is64Bit ? 1 : 0);
    }
}
