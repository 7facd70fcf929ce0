/*
 * DiffUtil calls areItemsTheSame to pair rows across the old and new lists and areContentsTheSame
 * to decide whether a paired row must rebind; kind 2 casts both items to SpaceInfo, and every
 * other kind, including the shared INSTANCE, casts them to CustomAppInfo.
 */
package app.account.tasks;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.lib.CustomAppInfo;
import app.lib.SpaceInfo;

/**
 * Diff callbacks of the machine screen: INSTANCE (kind 0) compares app cells (same space and
 * package; same label, icon and state), kind 2 compares space rows (same space id).
 */
public final class AppDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final AppDiffCallback INSTANCE = new AppDiffCallback(0);
    public final int kind;

    public AppDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (this.kind == 2) {
            // Two space rows with the same space number count as one row, whatever their other
            // fields hold.
            return ((SpaceInfo) oldItem).space == ((SpaceInfo) newItem).space;
        }
        CustomAppInfo a = (CustomAppInfo) oldItem;
        CustomAppInfo b = (CustomAppInfo) newItem;
        return a.space == b.space && a.pkg.equals(b.pkg);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (this.kind == 2) {
            // Space row contents are whatever SpaceInfo.equals decides.
            return oldItem.equals(newItem);
        }
        CustomAppInfo a = (CustomAppInfo) oldItem;
        CustomAppInfo b = (CustomAppInfo) newItem;
        // The string and icon fields go through null-safe Objects.equals; selected, enabled and
        // flags are compared with ==.
        return Objects.equals(a.label, b.label) && Objects.equals(a.customLabel, b.customLabel) && Objects.equals(a.customIcon, b.customIcon)
                && Objects.equals(a.icon, b.icon) && a.selected == b.selected && a.enabled == b.enabled && a.flags == b.flags;
    }
}
