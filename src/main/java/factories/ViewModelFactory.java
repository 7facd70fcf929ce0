/*
 * Two factories in one class, chosen by which constructor was used. Without a builder, it builds
 * any requested class reflectively from a new ProviderModule over the app component. With a
 * builder, it serves the classes listed in keys from a component built around the request's
 * SavedStateHandle and passes every other class to delegate. Both create overloads make the same
 * choice.
 */
package factories;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import app.AppComponent;
import app.ProviderModule;

import builders.ComponentBuilder;

import components.ViewModelLevel;

import providers.InstanceProvider;

/**
 * View-model factory. Kind 1 (given an activity) builds an activity's retained view model with a
 * new activity-retained component. Given keys, a default factory and a component builder, it
 * builds the injected view models named by the keys and hands every other class to the default.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object activity;
    /**
     * Holds either Class objects or class names; a match on either counts.
     */
    public final Map keys;
    public final ViewModelProvider.Factory delegate;
    public final ComponentBuilder builder;

    public ViewModelFactory(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
        this.keys = null;
        this.delegate = null;
        this.builder = null;
    }

    public ViewModelFactory(Map keys, ViewModelProvider.Factory delegate, ComponentBuilder builder) {
        this.kind = 0;
        this.activity = null;
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // builder being null, not kind, selects the reflective path.
        if (builder == null) {
            return createRetained(modelClass);
        }
        // With no extras there is no SavedStateHandle, so even keyed classes go to delegate in
        // this overload.
        return delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (builder == null) {
            return createRetained(modelClass);
        }
        if (keys.containsKey(modelClass) || keys.containsKey(modelClass.getName())) {
            // Needs the saved-state and view-model-store owner keys in extras;
            // createSavedStateHandle throws if they are missing.
            SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
            // A new component for each request, so every view model gets its own handle.
            ViewModelLevel component = (ViewModelLevel) builder.build(handle);
            Object provider = component.getViewModelMap().get(modelClass);
            // The class is in keys but the component's map has no provider for it, so this fails
            // instead of falling back to delegate.
            if (provider == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            // cast throws ClassCastException if the provider yields an object of another type.
            return modelClass.cast(((InstanceProvider) provider).get());
        }
        return delegate.create(modelClass, extras);
    }

    private <T extends ViewModel> T createRetained(Class<T> modelClass) {
        // The application must implement H3.b_2, and its f() must return an AppComponent;
        // otherwise a ClassCastException is thrown here.
        AppComponent appComponent = (AppComponent) ((H3.b_2) ((Activity) activity).getApplication()).f();
        ProviderModule retained = new ProviderModule(appComponent);
        try {
            // The model class needs a public constructor taking a ProviderModule; getConstructor
            // finds only public constructors.
            return modelClass.getConstructor(ProviderModule.class).newInstance(retained);
        } catch (ReflectiveOperationException e) {
            // Reflective failures, such as a missing constructor or one that throws, are rethrown
            // unchecked with the class named in the message.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
