/*
 * Adds nothing to clicks.ClickHandler; kind and target go straight up, so the base switch decides
 * the action.
 */
package click;

/** The click listener of the settings screen and the space sheet (see clicks.ClickHandler). */
public final class ClickHandler extends clicks.ClickHandler {
    public ClickHandler(int kind, Object target) {
        super(kind, target);
    }
}
