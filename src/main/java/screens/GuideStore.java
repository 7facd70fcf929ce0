/*
 * fromBundle reads the boolean "guide" from a Bundle, and the result is exposed through getGuide
 * and toString.
 */
package screens;

import android.os.Bundle;

/** The machine screen's arguments: "guide" (show the first-use guide; false when absent). */
public final class GuideStore {
    public final boolean guide;

    public GuideStore(boolean guide) {
        this.guide = guide;
    }

    public static GuideStore fromBundle(Bundle bundle) {
        bundle.setClassLoader(GuideStore.class.getClassLoader());
        // A missing key gives false; getBoolean would also return false for it, so both paths
        // agree.
        return new GuideStore(bundle.containsKey("guide") && bundle.getBoolean("guide"));
    }

    public final boolean getGuide() {
        return guide;
    }

    @Override
    public String toString() {
        return "GuideStore(guide=" + guide + ")";
    }
}
