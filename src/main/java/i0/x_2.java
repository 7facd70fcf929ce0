/*
 * Fragment base with a postponed flag and a requireContext alias.
 */
package i0;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** A fragment: d0 = requireContext. */
public abstract class x_2 extends Fragment {

    /** Whether the fragment was postponed (cleared by the back callback). */
    public boolean u;

    public final Context d0() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }
}
