package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.oauth.OauthAuthorizeResponse
import com.veltero.app.network.entity.oauth.OauthMessageResponse
import com.veltero.app.network.entity.oauth.OauthTokenByCodeRequest
import com.veltero.app.network.entity.oauth.OauthTokenByRefreshTokenRequest
import com.veltero.app.network.entity.oauth.OauthTokenResponse
import retrofit2.http.GET as cf3
import retrofit2.http.Body as d90
import retrofit2.http.POST as g16
import retrofit2.http.Query as vu6

@Keep
interface OauthApi {
    /**
     * Both token overloads share "/token"; only the body type decides whether a code or a refresh
     * token is exchanged.
     */
    @g16("/token")
    suspend fun token(@d90 oauthRequest: OauthTokenByCodeRequest): OauthTokenResponse

    @g16("/token")
    suspend fun token(@d90 oauthRequest: OauthTokenByRefreshTokenRequest): OauthTokenResponse

    @cf3("/message")
    suspend fun getMessage(): OauthMessageResponse

    /**
     * Every value, including signature and message, is sent as a query value; codeChallenge and
     * codeChallengeMethod carry the PKCE challenge and its method.
     */
    @cf3("/authorize")
    suspend fun auth(
        @vu6("response_type") responseType: String,
        @vu6("client_id") clientId: String,
        @vu6("state") state: String,
        @vu6("code_challenge") codeChallenge: String,
        @vu6("code_challenge_method") codeChallengeMethod: String,
        @vu6("address") address: String,
        @vu6("signature") signature: String,
        @vu6("message") message: String,
        @vu6("format") format: String
    ): OauthAuthorizeResponse

}
