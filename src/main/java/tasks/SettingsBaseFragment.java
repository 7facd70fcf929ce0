/*
 * Keeps a typed host reference that is valid only between attach and detach.
 */
package tasks;

import android.content.Context;

import org.mitetro.accounts.box.activity.MainActivity;

/** Base of the settings screen: hostActivity is the MainActivity while attached. */
public abstract class SettingsBaseFragment extends hosts.HostFragment {
    public MainActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Copied from the inherited activity field after the superclass attach has run.
        this.hostActivity = this.activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no activity is held after detach.
        this.hostActivity = null;
    }
}
