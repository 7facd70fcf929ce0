/*
 * Holds no state and cannot be instantiated; each static method only calls the matching Kotlin
 * extension and returns its scope or LiveData as given.
 */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Lifecycle helpers: lifecycle and view-model scopes, and Flow as LiveData. */
public final class c0_2 {
    private c0_2() {
    }

    public static CoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * The cast only fixes the element type to Object; no conversion happens at runtime.
     */
    @SuppressWarnings("unchecked")
    public static LiveData<Object> a(Flow flow) {
        return (LiveData<Object>) FlowLiveDataConversions.asLiveData(flow);
    }
}
