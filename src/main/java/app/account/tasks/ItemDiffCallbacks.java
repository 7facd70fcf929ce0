/*
 * Only static constants; APP_ENTRY reuses AppDiffCallback.INSTANCE rather than building a second
 * callback.
 */
package app.account.tasks;

import androidx.recyclerview.widget.DiffUtil;

import app.lib.AppInfo;

/** Diff callbacks of TypedAppListAdapter: APP_ENTRY for a space's app cells, APP_INFO for installed apps. */
public final class ItemDiffCallbacks {
    public static final DiffUtil.ItemCallback<Object> APP_ENTRY = AppDiffCallback.INSTANCE;

    public static final DiffUtil.ItemCallback<Object> APP_INFO = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Installed apps pair up by package name alone, so a row keeps its identity as long as
            // its package stays the same.
            return ((AppInfo) oldItem).pkg.equals(((AppInfo) newItem).pkg);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Content equality is whatever AppInfo.equals decides.
            return oldItem.equals(newItem);
        }
    };

    private ItemDiffCallbacks() {
    }
}
