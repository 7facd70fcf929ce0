/*
 * Supplies a fresh RetainedLifecycleHolder on each get; ProviderModule wraps it with
 * CachedProvider.wrap.
 */
package app;

import components.RetainedLifecycleHolder;

import providers.InstanceProvider;

public final class ProviderFactory implements InstanceProvider {
    @Override // providers.InstanceProvider
    public final Object get() {
        return new RetainedLifecycleHolder();
    }
}
