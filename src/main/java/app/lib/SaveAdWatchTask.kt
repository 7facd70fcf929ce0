/*
 * Saves one AdWatchEntity with a single suspend call to the ad-watch DAO's saveEntity.
 */
package app.lib

class SaveAdWatchTask(val service: TaskRepository, val request: AdWatchEntity) {

    suspend fun run() {
        // Saves directly, without the transaction wrapper that ListTask and SaveAdWatchInTransaction use.
        service.adWatchDao.saveEntity(request)
    }
}
