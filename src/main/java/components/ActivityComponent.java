/*
 * Builds one component per manager lazily, using double-checked locking on the volatile component
 * field. The activity manager builds its retained partner in the constructor. The retained manager
 * gets its component from the HolderViewModel in the activity's ViewModelStore, and the activity
 * manager combines that component with the app component into a HomeEntryProvider.
 */
package components;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.HomeEntryProvider;
import app.ProviderModule;

import factories.ViewModelFactory;

/**
 * Component manager of an activity. The activity's manager ({@code delegate} = its retained
 * manager) builds the activity component; the retained manager ({@code delegate} = the activity)
 * keeps the activity-retained component in a retained view model, so it survives recreation.
 */
public class ActivityComponent {
    public final Object owner;
    public final Object delegate;
    public final boolean retained;
    public volatile Object component;

    public ActivityComponent(Activity activity) {
        this(activity, false);
    }

    protected ActivityComponent(Activity activity, boolean retained) {
        this.owner = activity;
        this.retained = retained;
        // createRetained runs inside the constructor, so an override sees subclass fields that are
        // not yet initialised; the retained manager passes the activity itself, which ends the
        // chain.
        this.delegate = retained ? activity : createRetained(activity);
    }

    protected ActivityComponent createRetained(Activity activity) {
        return new ActivityComponent(activity, true);
    }

    /** The retained view model class that holds the activity-retained component. */
    protected Class<? extends HolderViewModel> holderClass() {
        return HolderViewModel.class;
    }

    public final HolderViewModel holder() {
        // A provider keyed on the activity's store returns the same HolderViewModel after
        // recreation; the factory receives kind 1 and delegate.
        return new ViewModelProvider((ViewModelStoreOwner) owner, new ViewModelFactory(1, delegate)).get(holderClass());
    }

    /** The component this manager gives (activity component, or activity-retained component). */
    public final Object getComponentManager() {
        Object result = component;
        if (result == null) {
            synchronized (this) {
                // The second read under the lock stops two threads from both calling create.
                result = component;
                if (result == null) {
                    result = create();
                    component = result;
                }
            }
        }
        return result;
    }

    private Object create() {
        if (retained) {
            // Retained branch: the component lives in the view model, so it outlives any one
            // activity instance.
            return holder().component;
        }
        Activity activity = (Activity) owner;
        // Fails fast with IllegalStateException when the application is not an H3.b_2.
        if (!(activity.getApplication() instanceof H3.b_2)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + activity.getApplication().getClass());
        }
        // Going through the retained manager means the activity component shares that retained
        // component and its appComponent.
        ProviderModule retainedComponent = (ProviderModule) ((ActivityComponent) delegate).getComponentManager();
        return new HomeEntryProvider(retainedComponent.appComponent, retainedComponent);
    }
}
