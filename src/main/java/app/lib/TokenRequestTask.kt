/*
 * Calls the data source's requestToken with the access token and device UUID as params, and the
 * UUID in a LogoutRequest body.
 */
package app.lib

import accounts.network.model.LogoutRequest
import app.util.DeviceIdentity

class TokenRequestTask(val repository: UserRepository, val credentials: UserProfile) {

    suspend fun run() = repository.dataSource.requestToken(
        params = mapOf(
            "access_token" to credentials.accessToken,
            "code" to DeviceIdentity.getUuid(),
        ),
        request = LogoutRequest(DeviceIdentity.getUuid()),
    )

}
