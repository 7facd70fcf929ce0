/*
 * Adds nothing to tasks.ViewModelFactory: the constructor passes fragment, owner and kind straight
 * through to it.
 */
package screens;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** The factory producer of the machine screen's view model (see tasks.ViewModelFactory). */
public final class FactoryProvider extends tasks.ViewModelFactory {
    public FactoryProvider(Fragment fragment, Lazy owner, int kind) {
        super(fragment, owner, kind);
    }
}
