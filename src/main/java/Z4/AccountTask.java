/*
 * Gives each subclass its own click throttle and a host activity reference. clearSelection is a
 * do-nothing hook for screens without a selection.
 */
package Z4;

import android.content.Context;

import org.mitetro.accounts.box.activity.MainActivity;

/**
 * Base of the fragments with a toolbar menu (About, Launcher, Machine): a click throttle, the host
 * activity, and the selection that a menu click clears.
 */
public abstract class AccountTask extends i0.x_2 {

    /**
     * One throttle per fragment instance, so click times are never shared across screens.
     */
    public I4.ViewUtils viewUtils = new I4.ViewUtils();
    /**
     * Public and null until something assigns it; nothing in this class sets it.
     */
    public MainActivity mainActivity;

    /** Ends any selection the screen shows; screens with one override this. */
    public void clearSelection() {
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    public final Context getHostContext() {
        return getContext();
    }
}
