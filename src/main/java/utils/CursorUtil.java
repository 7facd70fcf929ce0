/*
 * Builds a new factory on each call from the activity's graph. The entry point gives a fresh
 * holder, and its key map and component builder, together with the fallback delegate, go into the
 * factory.
 */
package utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.HomeEntryProvider;

import builders.ComponentBuilder;

import factories.FactoryEntryPoint;
import factories.ViewModelFactory;
import factories.ViewModelFactoryHolder;

import java.util.Map;

/**
 * The view-model factory of an injected fragment: the injected view models of the host
 * activity's graph, every other class from the fragment's default factory.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // requireActivity() throws IllegalStateException when the fragment is not attached, and
        // the cast fails when the component is not a HomeEntryProvider.
        HomeEntryProvider entry = (HomeEntryProvider) util.CursorUtil.getEntryPoint(FactoryEntryPoint.class, fragment.requireActivity());
        ViewModelFactoryHolder holder = entry.createViewModelFactory();
        return new ViewModelFactory((Map) holder.keyMap, delegate, (ComponentBuilder) holder.componentBuilder);
    }
}
