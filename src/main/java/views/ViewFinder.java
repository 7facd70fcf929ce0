/*
 * Forwards to AppContextHolder.findChildViewById, and the caller's assignment target sets T.
 */
package views;

import android.view.View;

import core.AppContextHolder;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return AppContextHolder.findChildViewById(rootView, id);
    }
}
