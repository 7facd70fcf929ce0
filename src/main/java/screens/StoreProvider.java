/*
 * Adds nothing to tasks.ViewModelStoreProvider: owner and kind go to its constructor unchanged.
 */
package screens;

import kotlin.Lazy;

/** Store (0) and creation-extras (1) producers of the machine screen (see tasks.ViewModelStoreProvider). */
public final class StoreProvider extends tasks.ViewModelStoreProvider {
    public StoreProvider(Lazy owner, int kind) {
        super(owner, kind);
    }
}
