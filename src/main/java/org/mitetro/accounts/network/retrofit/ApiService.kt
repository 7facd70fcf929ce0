package org.mitetro.accounts.network.retrofit

import accounts.network.model.ApiResponse
import accounts.network.model.DeviceId
import accounts.network.model.DeviceIdAndEmail
import accounts.network.model.DeviceRequest
import accounts.network.model.Email
import accounts.network.model.LoginRequest
import accounts.network.model.LogoutRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The account server's calls. Every answer is the server's envelope (code 200 = OK, data = payload);
 * calls of a signed-in user carry its access token (and the device id as "code") as query parameters.
 */
interface ApiService {

    /** Whether this device is new to the server (data: CheckNewResult). */
    @POST("api/device/check")
    suspend fun checkNew(@Body request: DeviceId): ApiResponse

    /** The e-mail step of the login form. */
    @POST("api/email/check")
    suspend fun checkEmail(@Body request: DeviceIdAndEmail): ApiResponse

    /** Sends a login code to the e-mail (code 200 or 2103 when sent). */
    @POST("api/email/code")
    suspend fun sendEmailCode(@Body request: Email): ApiResponse

    /** Logs in with the e-mail and its code (data: LoginResult). */
    @POST("api/user/login")
    suspend fun login(@Body request: LoginRequest): ApiResponse

    /** The signed-in user's invitation stats (data: InviteResult). */
    @POST("api/user/invite")
    suspend fun inviteStats(@Query("access_token") accessToken: String?): ApiResponse

    /** Records a rewarded ad watched to the end (data: the watch_ads AdWatchRecord; 2105 past the limit). */
    @POST("api/task/watch/reward")
    suspend fun syncReward(@Query("access_token") accessToken: String?): ApiResponse

    /** Refreshes the signed-in account (data: the account, as at login). */
    @POST("api/token/refresh")
    suspend fun refreshToken(@QueryMap params: Map<String, String>, @Body request: DeviceRequest): ApiResponse

    /** Revokes the access token (sign-out). */
    @POST("api/token/revoke")
    suspend fun revokeToken(@QueryMap params: Map<String, String>, @Body request: DeviceRequest): ApiResponse

    /** Signs this device out of the account. */
    @POST("api/user/logout")
    suspend fun requestToken(@QueryMap params: Map<String, String>, @Body request: LogoutRequest): ApiResponse
}
