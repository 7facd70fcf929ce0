/*
 * Lets an implementation supply a no-argument callback, because the default platform-facing method
 * drops the Context and forwards to it.
 */
package contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** An OnContextAvailableListener whose callback does not need the context. */
public interface ContextAvailableListener extends OnContextAvailableListener {
    void onContextAvailable();

    @Override
    default void onContextAvailable(Context context) {
        onContextAvailable();
    }
}
