/*
 * Adds show() to the LauncherDialogBase contract.
 */
package dialogs;

/** The launcher screen's dialog field type: the alert dialog h.e_2 is one. */
public interface LauncherDialog extends LauncherDialogBase {
    void show();
}
