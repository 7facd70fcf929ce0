/*
 * Asks the data source to refresh the token, sending the access token and device UUID as params
 * and the UUID in a DeviceRequest.
 */
package app.lib

import accounts.network.model.DeviceRequest
import app.util.DeviceIdentity

class RefreshTokenTask(val repository: UserRepository, val credentials: UserProfile) {

    suspend fun run() = repository.dataSource.refreshToken(
        params = mapOf(
            "access_token" to credentials.accessToken,
            "code" to DeviceIdentity.getUuid(),
        ),
        request = DeviceRequest(DeviceIdentity.getUuid()),
    )
}
