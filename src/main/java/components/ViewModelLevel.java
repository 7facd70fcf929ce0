/*
 * Exposes a map from each view-model class to the provider that builds it.
 */
package components;

import java.util.Map;

/** View-model component: maps each view-model class to the provider that builds it. */
public interface ViewModelLevel {
    Map<Class<?>, Object> getViewModelMap();
}
