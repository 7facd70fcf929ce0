/*
 * a() returns an immutable empty list and getDataBinder returns null for every view and layout id;
 * neither method reads or keeps any state.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** The mapper of the data-binding base adapters module: it has no layouts of its own. */
public class DataBinderMapperImpl extends b0.b_2 {
    @Override
    public List a() {
        return Collections.emptyList();
    }

    @Override
    public b0.h_2 getDataBinder(View view, int layoutId) {
        return null;
    }
}
