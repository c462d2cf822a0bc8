/*
 * Declares the OAuth endpoints: a message fetch, token exchange, and an authorize call. The
 * authorize query carries PKCE code challenge fields together with a wallet address, signature and
 * message.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.oauth.OauthAuthorizeResponse
import com.veltero.app.network.entity.oauth.OauthMessageResponse
import com.veltero.app.network.entity.oauth.OauthTokenByCodeRequest
import com.veltero.app.network.entity.oauth.OauthTokenByRefreshTokenRequest
import com.veltero.app.network.entity.oauth.OauthTokenResponse
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface OauthApi {
    /**
     * Both token overloads post to the same path, and Kotlin picks the overload by argument type.
     * On the wire, only the body's shape separates the code exchange from the refresh.
     */
    @POST("/token")
    suspend fun token(@Body oauthRequest: OauthTokenByCodeRequest): OauthTokenResponse

    @POST("/token")
    suspend fun token(@Body oauthRequest: OauthTokenByRefreshTokenRequest): OauthTokenResponse

    @GET("/message")
    suspend fun getMessage(): OauthMessageResponse

    @GET("/authorize")
    suspend fun auth(
        @Query("response_type") responseType: String,
        @Query("client_id") clientId: String,
        @Query("state") state: String,
        @Query("code_challenge") codeChallenge: String,
        @Query("code_challenge_method") codeChallengeMethod: String,
        @Query("address") address: String,
        @Query("signature") signature: String,
        @Query("message") message: String,
        @Query("format") format: String
    ): OauthAuthorizeResponse

}
