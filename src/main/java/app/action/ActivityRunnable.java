package app.action;

import appcompat.CompatActivity;
import appcompat.CompatDelegate;
import contextaware.ContextAvailableListener;
import core.AccountRepository;
import app.AppComponent;
import app.HomeEntryProvider;
import savedstate.StateRegistry;

import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.activity.PrepareActivity;
import org.mitetro.accounts.network.retrofit.ApiService;

/**
 * The kind must match the target's real class, or the cast throws ClassCastException.
 */
public final class ActivityRunnable implements ContextAvailableListener {
    public final int kind;
    public final CompatActivity target;

    public ActivityRunnable(CompatActivity activity, int kind) {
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
                    AppComponent component = ((HomeEntryProvider) (ComponentManager) prepareActivity.generatedComponent()).appComponent;
                    ApiService apiService = (ApiService) component.apiServiceProvider.get();
                    prepareActivity.pending = (AccountRepository) component.accountRepositoryProvider.get();
                }
                return;
            }
            default: {
                CompatActivity activity = this.target;
                CompatDelegate delegate = activity.getDelegate();
                // The view factory is installed and the saved "androidx:appcompat" entry consumed
                // before day/night is applied.
                delegate.installViewFactory();
                ((StateRegistry) activity.savedStateController.registry).consumeRestoredState("androidx:appcompat");
                delegate.applyDayNight();
                return;
            }
        }
    }
}
