/*
 * Base of generated bindings: the root view is fixed at construction and exposed both as a field
 * and through getRoot.
 */
package b0;

import android.view.View;

/** A data binding of one inflated layout (androidx.databinding.ViewDataBinding): holds its root view. */
public abstract class h_2 {
    public final View root;

    protected h_2(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
