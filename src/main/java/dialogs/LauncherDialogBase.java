package dialogs;

/** A dialog the launcher screen keeps and dismisses (an h.z_2). */
public interface LauncherDialogBase extends h.z_2 {
}
