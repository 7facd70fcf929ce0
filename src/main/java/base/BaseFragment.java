/*
 * Shared helpers for screens built on HostFragment, each one a thin call into the fragment itself.
 */
package base;

/**
 * Base of the about screen: the click throttle (viewUtils) and requireMainActivity.
 */
public abstract class BaseFragment extends hosts.HostFragment {
    public final views.ViewUtils viewUtils = new views.ViewUtils(9, (byte) 0);

    /** The host activity (a MainActivity). */
    public final android.app.Activity requireMainActivity() {
        // Returns the plain Activity with no cast, so a caller that needs MainActivity members
        // must cast the result itself.
        return requireActivity();
    }

    /** Closes the toolbar's overflow menu, if open, before a row acts. */
    public final void dismissPopups() {
        // Kept as a separate step so rows can clear the toolbar menu before they act.
        closeToolbarMenus();
    }
}
