/*
 * Holds the views of one inflated layout as final fields, so a screen reaches each view directly
 * instead of looking it up by id. Every field is set once and never reassigned, so a binding
 * belongs to a single inflation, and a re-inflated layout needs a new binding. The constructor
 * stores its nine arguments unchanged and checks none of them for null.
 */
package launcher;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** Views of the machine screen (fragment_launcher), filled in by MachineFragment. */
public final class LauncherBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final FrameLayout bannerLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;
    public final FrameLayout overlayLayout;

    /**
     * Two parameters share the FrameLayout type (bannerLayout and overlayLayout), so swapping them
     * compiles. Callers must pass arguments in field order.
     */
    public LauncherBinding(CoordinatorLayout root, AppBarLayout appBarLayout, ConstraintLayout contentLayout, ImageView imageView,
                           FrameLayout bannerLayout, RecyclerView recyclerView, NestedScrollView scrollView,
                           MaterialToolbar toolbar, FrameLayout overlayLayout) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.bannerLayout = bannerLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.overlayLayout = overlayLayout;
    }
}
