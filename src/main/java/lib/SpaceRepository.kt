/*
 * Thin wrapper over SpaceInfoDao in which every method forwards to the DAO, except save.
 */
package lib

import app.lib.SpaceInfo
import dao.SpaceInfoDao
import kotlinx.coroutines.flow.Flow

/** The virtual spaces as stored in space_info_tb. */
class SpaceRepository(@JvmField val dao: SpaceInfoDao) {
    fun observeSpaces(): Flow<List<SpaceInfo>> = dao.observeSpaces()

    suspend fun getSpaces(): List<SpaceInfo> = dao.getSpaces()

    suspend fun find(space: Int): SpaceInfo? = dao.find(space)

    /**
     * Saves by space id: it looks the row up first, then inserts or updates, using two separate
     * DAO calls.
     */
    suspend fun save(space: SpaceInfo) {
        if (dao.find(space.space) == null) dao.insert(space) else dao.update(space)
    }

    suspend fun delete(space: SpaceInfo) = dao.delete(space)
}
