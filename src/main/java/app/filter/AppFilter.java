/*
 * Builds the hidden set once, when the class loads. It copies the three group packages, then
 * removes com.android.vending, leaving two.
 */
package app.filter;

import java.util.HashSet;
import java.util.Set;

import app.adwatch.SpaceSyncHelper;

/** Packages that are installed with others but not listed on their own (the Google services group but Play Store). */
public final class AppFilter {
    public static final Set<String> hiddenPackages = new HashSet<>();

    static {
        hiddenPackages.addAll(SpaceSyncHelper.gmsPackages);
        hiddenPackages.remove("com.android.vending");
    }

    private AppFilter() {
    }
}
