package org.mitetro.accounts.network.retrofit

import accounts.network.model.DeviceId
import accounts.network.model.DeviceIdAndEmail
import accounts.network.model.DeviceRequest
import accounts.network.model.Email
import accounts.network.model.LoginRequest
import accounts.network.model.LogoutRequest
import okhttp3.Call
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Client of the account server: Retrofit over the app's HTTP client and JSON format. The server's
 * base URL is a setting: the system property [BASE_URL_PROPERTY] (default [DEFAULT_BASE_URL]).
 */
class RetrofitClient(val json: Json, val callFactory: Call.Factory) {

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .callFactory(callFactory)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)

    suspend fun checkNew(request: DeviceId) = apiService.checkNew(request)

    suspend fun checkEmail(request: DeviceIdAndEmail) = apiService.checkEmail(request)

    suspend fun sendEmailCode(request: Email) = apiService.sendEmailCode(request)

    suspend fun login(request: LoginRequest) = apiService.login(request)

    suspend fun inviteStats(accessToken: String?) = apiService.inviteStats(accessToken)

    suspend fun syncReward(accessToken: String?) = apiService.syncReward(accessToken)

    suspend fun refreshToken(params: Map<String, String>, request: DeviceRequest) =
        apiService.refreshToken(params, request)

    suspend fun revokeToken(params: Map<String, String>, request: DeviceRequest) =
        apiService.revokeToken(params, request)

    suspend fun requestToken(params: Map<String, String>, request: LogoutRequest) =
        apiService.requestToken(params, request)

    companion object {
        const val BASE_URL_PROPERTY = "hip.api.base_url"
        const val DEFAULT_BASE_URL = "http://localhost/"

        @JvmStatic
        fun baseUrl(): String {
            val url = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
