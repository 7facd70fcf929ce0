/*
 * Upserts a single entity through the dao's upserter when invoked; it starts no transaction and
 * returns nothing.
 */
package app.lib

import holders.EntityUpserter

/** Saves one task entity (insert, or update when its task_name exists), inside the caller's transaction. */
class AdWatchTransaction(val dao: AdWatchDao, val entity: AdWatchEntity) : suspend () -> Unit {

    override suspend fun invoke() {
        (dao.upserter as EntityUpserter).upsert(entity)
    }
}
