/*
 * One listener serves several activities by switching on the kind given at construction. Kinds 0
 * and 1 call onReady on a LauncherActivity or a MainActivity. Kind 2 fills PrepareActivity's
 * repository from its generated component, and any other kind sets up the target's appcompat
 * delegate.
 */
package app.action;

import compat.CompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import contextaware.ContextAvailableListener;
import app.AppComponent;
import app.HomeEntryProvider;

import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.activity.PrepareActivity;

/**
 * The kind must match the target's real class, or the cast throws ClassCastException.
 */
public final class ContextReadyListener implements ContextAvailableListener {
    public final int kind;
    public final CompatActivity target;

    public ContextReadyListener(CompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onContextAvailable() {
        switch (this.kind) {
            case 0:
                ((LauncherActivity) this.target).onReady();
                return;
            case 1:
                ((MainActivity) this.target).onReady();
                return;
            case 2: {
                PrepareActivity prepareActivity = (PrepareActivity) this.target;
                // The injected flag makes this run once per activity even if the listener fires
                // again.
                if (!prepareActivity.injected) {
                    prepareActivity.injected = true;
                    // generatedComponent must return a HomeEntryProvider or the cast throws; its
                    // appComponent holds the providers read below.
                    AppComponent component = ((HomeEntryProvider) prepareActivity.generatedComponent()).appComponent;
                    Object apiService = component.retrofitClientProvider.get();
                    // The provider's object is cast to CustomAppInfoRepository; this is the one
                    // activity field kind 2 sets.
                    prepareActivity.customAppInfoRepository = (app.lib.CustomAppInfoRepository) component.appInfoProvider.get();
                }
                return;
            }
            // Any kind other than 0, 1 or 2 lands here; it casts nothing, so it works on any
            // CompatActivity.
            default: {
                CompatActivity activity = this.target;
                AppCompatDelegate delegate = activity.getDelegate();
                // The view factory is installed and the saved "androidx:appcompat" entry consumed
                // before day/night is applied.
                delegate.installViewFactory();
                // Consuming the key removes its restored bundle from the registry.
                activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.applyDayNight();
                return;
            }
        }
    }
}
