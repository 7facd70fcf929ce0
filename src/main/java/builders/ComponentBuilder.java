/*
 * The default build only works when the implementer is a SupportHelper. It casts this object and
 * the helper's two slots, then wraps them in a new ViewModelModule.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import app.AppComponent;
import app.ProviderModule;
import app.ViewModelModule;

import app.support.SupportHelper;

/**
 * Builds the view-model component for one view model. SupportHelper of kind 3 holds the
 * application component (primary) and the activity-retained component (secondary).
 */
public interface ComponentBuilder {
    default Object build(SavedStateHandle handle) {
        SupportHelper helper = (SupportHelper) this;
        // Each call creates a new module, and nothing is cached. A wrong implementer or wrong slot
        // types cause a ClassCastException.
        return new ViewModelModule((AppComponent) helper.primary, (ProviderModule) helper.secondary);
    }
}
