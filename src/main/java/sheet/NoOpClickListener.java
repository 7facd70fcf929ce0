/*
 * Click listener whose onClick does nothing, so a view given it takes clicks with no effect.
 */
package sheet;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
