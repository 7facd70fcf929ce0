/*
 * Binds the system app list bottom sheet. The constructor looks up the toolbar, swipe-refresh and
 * recycler views under the given root, then wraps them in an AppListBinding with the root as a
 * LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import org.mitetro.accounts.box.R;

/** The data binding of fragment_bottomsheet_system_applist: the sheet's views, as {@link AppListBinding}. */
public class FragmentBottomsheetSystemApplistBindingImpl extends b0.h_2 {
    public final AppListBinding binding;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentBottomsheetSystemApplistBindingImpl(View view) {
        super(view);
        // Looked up first so that the same view object is both this field and the swipe-refresh
        // argument of the AppListBinding.
        this.swipeRefresh = view.findViewById(R.id.swipeRefresh);
        // Casting the root to LinearLayout throws ClassCastException if the inflated layout has a
        // root of another type.
        this.binding = new AppListBinding((LinearLayout) view, (MaterialToolbar) view.findViewById(R.id.toolbar),
                swipeRefresh, (RecyclerView) view.findViewById(R.id.recyclerView));
    }
}
