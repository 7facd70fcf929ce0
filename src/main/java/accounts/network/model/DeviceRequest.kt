package accounts.network.model

/** The device-id request body ({"deviceId": …}) of the token calls: the same model as DeviceId. */
typealias DeviceRequest = DeviceId
