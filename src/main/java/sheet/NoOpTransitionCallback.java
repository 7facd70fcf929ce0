/*
 * Sheet callback that ignores both layout passes and state changes, giving a sheet a callback with
 * no reaction.
 */
package sheet;

import android.view.View;

import sheets.SheetCallback;

public final class NoOpTransitionCallback extends SheetCallback {
    @Override // sheets.SheetCallback
    public final void onLayout(View view) {
    }

    @Override // sheets.SheetCallback
    public final void onStateChanged(View view, int i) {
    }
}
