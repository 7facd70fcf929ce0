/*
 * Lets a scroll listener be written as a: onScrollChange drops both horizontal positions and
 * passes on the view and the vertical positions.
 */
package X;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView scroll listener that only needs the vertical positions: a(view, scrollY, oldScrollY). */
public interface k_2 extends NestedScrollView.OnScrollChangeListener {

    void a(NestedScrollView view, int scrollY, int oldScrollY);

    @Override
    default void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        a(view, scrollY, oldScrollY);
    }
}
