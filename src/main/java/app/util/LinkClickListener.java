/*
 * Callback invoked with the clicked view and the link's URL text.
 */
package app.util;

import android.view.View;

public interface LinkClickListener {
    void onLinkClick(View view, String link);
}
