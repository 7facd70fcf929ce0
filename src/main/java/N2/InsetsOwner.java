/*
 * Ties a host view to the Parent whose list collects holders. insetsListener is the owner's own
 * latest holder, and it is public and settable.
 */
package N2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A view whose latest insets holder is kept in its parent's list. */
public final class InsetsOwner {

    public final View hostView;
    public final Parent parent;
    public InsetsHolder insetsListener;

    public InsetsOwner(View hostView, Parent parent) {
        this.hostView = hostView;
        this.parent = parent;
    }

    public static final class Parent {
        public final List<InsetsHolder> listeners = new ArrayList<>();

        public final void addInsetsListener(InsetsHolder holder) {
            // Holders are appended in call order and nothing here removes them, so a holder added
            // twice appears twice.
            listeners.add(holder);
        }
    }
}
