/*
 * Permits hardware bitmaps unconditionally; allowHardware always returns true.
 */
package imageutil;

/** Decides whether hardware bitmaps may be used (always, here). */
public final class HardwareBitmapCheck {
    public boolean allowHardware() {
        return true;
    }
}
