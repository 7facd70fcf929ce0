/*
 * Creates a ShowListCoroutine with a null third argument and calls its k with Unit.
 */
package app.accountui

/** Shows the installed apps in the settings dialog's icon picker (call on main). */
fun showAppList(view: AppInfoView, apps: List<*>) {
    ShowListCoroutine(view, apps, null).k(Unit)
}
