/*
 * Holds the four views of the sheet, passed in by the caller rather than looked up. The
 * swipe-to-refresh layout and the recycler view are separate fields, so refresh handling and list
 * updates are wired to each on its own.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of the system app list sheet (fragment_bottomsheet_system_applist). */
public final class AppListBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public AppListBinding(LinearLayout root, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root typed as View, the type a fragment's onCreateView returns.
     */
    public View getRoot() {
        return root;
    }
}
