package app.lib

import holders.ConfigBuilder

/** Saves one task entity (insert, or update when its task_name exists), inside the caller's transaction. */
class AdWatchTransaction(val dao: AdWatchDao, val entity: AdWatchEntity) : suspend () -> Unit {

    override suspend fun invoke() {
        (dao.upserter as ConfigBuilder).upsert(entity)
    }
}
