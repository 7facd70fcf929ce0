/*
 * Serves as both a Kotlin no-argument function and a javax.inject Provider, with get calling
 * invoke. Each call builds a fresh AppComponent from the target, used as a Context, and a new
 * AdsConfig, so nothing is shared between calls.
 */
package callbacks;

import android.content.Context;

import app.AppComponent;

import config.AdsConfig;

import kotlin.jvm.functions.Function0;

import modules.AppContextModule;

/**
 * A deferred call chosen by kind. Kind 14 supplies the application component for HipApplication.
 */
public final class IndexedCallback implements Function0<Object>, javax.inject.Provider<Object> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Only kind 14 is handled; any other kind throws an AssertionError carrying the kind.
        switch (this.kind) {
            case 14:
                // For this kind, target must be a Context or the cast throws.
                return new AppComponent(new AppContextModule((Context) this.target), new AdsConfig());
            default:
                throw new AssertionError(this.kind);
        }
    }

    @Override
    public Object get() {
        return invoke();
    }
}
