/*
 * Suspends to look up the adWatchDao entry matching name.
 */
package app.lib

class FetchTask(
    val service: TaskRepository,
    val name: String
) {

    suspend fun run() = service.adWatchDao.findByName(name)
}
