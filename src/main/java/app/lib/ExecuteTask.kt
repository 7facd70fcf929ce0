package app.lib

class ExecuteTask(val service: InviteDao, val request: AdWatchEntity) {

    suspend fun run() {
        // Saves directly, without the transaction wrapper that ListTask and RunWithCallback use.
        service.adWatchDao.saveEntity(request)
    }
}
