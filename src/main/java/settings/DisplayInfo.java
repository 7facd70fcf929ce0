/*
 * Plain holder: kind is fixed at construction, while cutouts, dp size and density are set later
 * without checks.
 */
package settings;

import java.util.List;

/** The display part of a consent request. */
public final class DisplayInfo {
    public final int kind;
    public List cutouts;
    public int widthDp;
    public int heightDp;
    public double density;

    public DisplayInfo(int kind) {
        this.kind = kind;
    }
}
