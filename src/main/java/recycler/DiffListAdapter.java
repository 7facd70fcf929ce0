/*
 * Adapts androidx ListAdapter for subclasses. Holder creation is narrowed to a one-argument method
 * that takes the parent as a RecyclerView. The current list is copied into the public differ field
 * both when ListAdapter reports a change and whenever the item count is asked.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A ListAdapter whose subclasses build holders from the RecyclerView alone and read the shown list
 * as differ.currentList.
 */
public abstract class DiffListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Read by subclasses while binding; it holds an empty list until the first submitted list
     * arrives.
     */
    public final Differ differ = new Differ();

    /** The list now shown, kept in step with the adapter's own differ. */
    public static final class Differ {
        public List currentList = Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    protected DiffListAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast fails if the parent is not a RecyclerView. viewType is dropped, so holders
        // cannot differ by view type.
        return onCreateViewHolder((RecyclerView) parent);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        // ListAdapter calls this after a submitted list has been applied, so the mirror follows
        // every submission.
        differ.currentList = currentList;
    }

    @Override
    public int getItemCount() {
        // Counted from the same list the subclasses bind from.
        differ.currentList = getCurrentList();
        return differ.currentList.size();
    }
}
