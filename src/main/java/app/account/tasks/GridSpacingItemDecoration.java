/*
 * Offsets depend only on the child's adapter position and the fixed spacing, never on the child's
 * size.
 */
package app.account.tasks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing around the cells of a grid with spanCount columns. */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Children with no adapter position give a negative value and get no offsets; a spanCount
        // of zero or less is turned away before it can divide by zero.
        if (position < 0 || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left/right 12/4, 8/8 and 4/12,
        // so every gap and both edges measure 12.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first row gets a top offset; every row gets a bottom one, so rows sit one
        // spacing apart.
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
