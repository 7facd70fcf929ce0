/*
 * Wraps Room's EntityUpsertionAdapter, built from an insertion adapter and an update adapter, and
 * offers single and bulk upserts.
 */
package holders;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;

/** Room upsert of one table: insert, and update the row whose key is already there. */
public final class EntityUpserter {
    public final Object inserter;
    public final int kind;
    public final Object updater;
    public final EntityUpsertionAdapter<Object> adapter;

    @SuppressWarnings("unchecked")
    public EntityUpserter(Object inserter, int kind, Object updater) {
        this.inserter = inserter;
        this.kind = kind;
        this.updater = updater;
        // The casts are unchecked; adapters of other types fail with ClassCastException here, at
        // construction.
        this.adapter = new EntityUpsertionAdapter<>((EntityInsertionAdapter<Object>) inserter, (EntityDeletionOrUpdateAdapter<Object>) updater);
    }

    public final void upsert(Object entity) {
        // Room tries the insert first and falls back to the update when the insert hits a
        // unique-key conflict.
        adapter.upsert(entity);
    }

    public final void upsert(Iterable<?> entities) {
        adapter.upsert(entities);
    }
}
