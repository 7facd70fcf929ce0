/*
 * Caches one component object per fragment and builds it on the first call to component() from the
 * component manager of the fragment's host activity. The first call reads fragment.getActivity(),
 * so it fails if made before attachment. Later calls return the cached object without touching the
 * activity. activityOf is a separate static helper that unwraps contexts.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.HomeEntryProvider;
import app.FragmentComponent;

import managers.ComponentProvider;

/**
 * Builds the fragment-level component of an injected fragment from the component of its host
 * activity; the fragment must be attached to an activity that holds one.
 */
public final class FragmentComponents {
    public final Fragment fragment;
    /**
     * Volatile so that the unlocked read in component() sees a fully built object published by
     * another thread.
     */
    private volatile Object component;

    public FragmentComponents(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object component() {
        Object result = component;
        // Double-checked locking: the unlocked read serves the usual case, and the second read
        // under the lock stops two threads from both calling create().
        if (result == null) {
            synchronized (this) {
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
        Activity host = fragment.getActivity();
        if (host == null) {
            throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
        }
        // Passing this check is not enough: the component manager is then cast to
        // HomeEntryProvider, and that cast throws ClassCastException for any other type.
        if (!(host instanceof ComponentProvider)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
        }
        HomeEntryProvider activityComponent = (HomeEntryProvider) ((ComponentProvider) host).getComponentManager();
        return new FragmentComponent(activityComponent.appComponent, activityComponent);
    }

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity activityOf(Context context) {
        // Unwraps base contexts until it finds an Activity. A context that is not a ContextWrapper
        // ends the walk with null, and so does a null argument, because instanceof is false for
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
