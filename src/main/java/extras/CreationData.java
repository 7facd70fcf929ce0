/*
 * CreationExtras view that answers every key from the wrapped source extras.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras an activity had when its retained state was set up. */
public final class CreationData extends CreationExtras {
    public final CreationExtras source;

    public CreationData(CreationExtras source) {
        this.source = source;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        // Returns whatever source returns, including null for a key it lacks; nothing is stored in
        // this object.
        return source.get(key);
    }
}
