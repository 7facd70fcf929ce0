/*
 * Function0 that always returns the fragment it was built with.
 */
package tasks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The owner producer of a screen's view model: the fragment itself. */
public class FragmentProvider implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The same fragment object comes back on every call, whatever the kind.
        return fragment;
    }
}
