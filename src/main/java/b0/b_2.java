/*
 * Subclasses answer for their own layout ids. A caller that gets null from getDataBinder can try
 * the mappers returned by a().
 */
package b0;

import android.view.View;

import java.util.List;

/**
 * A data-binding mapper (androidx.databinding.DataBinderMapper): a() lists the mappers of the
 * modules it depends on, getDataBinder(view, layoutId) builds the binding of a view inflated from
 * that layout (null if not its own).
 */
public abstract class b_2 {
    public abstract List a();

    public abstract h_2 getDataBinder(View view, int layoutId);
}
