/*
 * Abstract home-screen base holding one ViewUtils built with 9. prepareClick only calls the
 * inherited closeToolbarMenus.
 */
package launcher;

/**
 * Base of the launcher (home) screen: the click throttle and the click preparation.
 */
public abstract class AppListFragment extends hosts.HostFragment {
    public final utils.ViewUtils viewUtils = new utils.ViewUtils(9);

    /** Closes the toolbar's overflow menu, if open, before a click acts. */
    public final void prepareClick() {
        closeToolbarMenus();
    }
}
