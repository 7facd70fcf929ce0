/*
 * Upserts each item in list order through the dao's upserter, cast to EntityUpserter. An empty
 * list writes nothing, and a failing item stops the loop with the later items unsaved.
 */
package app.db

import app.lib.AdWatchDao
import holders.EntityUpserter

/** Saves every task entity of a list (insert, or update when its task_name exists), inside the caller's transaction. */
class ListQuery(val dao: AdWatchDao, val items: List<*>) : suspend () -> Unit {

    override suspend fun invoke() {
        val upserter = dao.upserter as EntityUpserter
        for (item in items) {
            upserter.upsert(item)
        }
    }
}
