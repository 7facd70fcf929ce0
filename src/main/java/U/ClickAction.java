package U;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh action. */
public interface ClickAction extends SwipeRefreshLayout.OnRefreshListener {
}
