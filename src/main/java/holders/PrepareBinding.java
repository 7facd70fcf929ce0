/*
 * Holds the prepare screen's root and icon; the no-argument form leaves root null and icon unset.
 */
package holders;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of the prepare screen (root and icon); the retained instance of PrepareActivity keeps its
 * creation extras in {@code icon}.
 */
public final class PrepareBinding {
    public final CoordinatorLayout root;
    /**
     * Typed Object and not final, so it can be set later to an image view or to other data.
     */
    public Object icon;

    public PrepareBinding() {
        this.root = null;
    }

    public PrepareBinding(CoordinatorLayout root, AppCompatImageView icon) {
        this.root = root;
        this.icon = icon;
    }
}
