/*
 * Calls the data source's revokeToken with the access token and device UUID as params, and the
 * UUID in a DeviceRequest body.
 */
package app.lib

import accounts.network.model.DeviceRequest
import app.util.DeviceIdentity

class TokenRevokeTask(
    val repository: UserRepository,
    val credentials: UserProfile
) {

    suspend fun run() = repository.dataSource.revokeToken(
        params = mapOf(
            "access_token" to credentials.accessToken,
            "code" to DeviceIdentity.getUuid(),
        ),
        request = DeviceRequest(DeviceIdentity.getUuid()),
    )
}
