/*
 * Adds nothing to tasks.FragmentProvider: kind and fragment go to its constructor unchanged.
 */
package screens;

import androidx.fragment.app.Fragment;

/** The owner producer of the machine screen's view model (see tasks.FragmentProvider). */
public final class OwnerProvider extends tasks.FragmentProvider {
    public OwnerProvider(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
