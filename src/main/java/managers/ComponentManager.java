package managers;

import android.app.Activity;

import components.ActivityComponent;
import components.HolderViewModel;

/** Component manager of PrepareActivity; {@code source} is the same object as {@code delegate}. */
public final class ComponentManager extends ActivityComponent {
    public final Object source;

    public ComponentManager(Activity activity) {
        super(activity, false);
        this.source = delegate;
    }

    private ComponentManager(Activity activity, boolean retained) {
        super(activity, retained);
        this.source = delegate;
    }

    @Override
    protected ActivityComponent createRetained(Activity activity) {
        return new ComponentManager(activity, true);
    }

    @Override
    protected Class<? extends HolderViewModel> holderClass() {
        return PrepareViewModel.class;
    }

    public final Object generatedComponent() {
        return getComponentManager();
    }
}
