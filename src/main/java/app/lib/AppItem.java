package app.lib;

/** One app listed in a space. */
public class AppItem {
    public final String packageName;
    public final int space;

    public AppItem(String packageName, int space) {
        this.packageName = packageName;
        this.space = space;
    }
}
