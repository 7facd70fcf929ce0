/*
 * Forwards toolbar menu clicks to a DispatchListener built once in the constructor from target,
 * kind and payload, and returns whatever boolean that delegate gives.
 */
package ads;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/** The home screen's toolbar menu listener: DispatchListener of the given kind. */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final DispatchListener delegate;

    public ToolbarMenuListener(Object target, int kind, Object payload) {
        this.delegate = new DispatchListener(target, kind, payload);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return delegate.onMenuItemClick(item);
    }
}
