/*
 * Obtains OAuth tokens for the current wallet and runs caller requests with them. send reads the
 * token stored as JSON for the current wallet address, and fetches a new one through updateToken
 * when none can be read. updateToken first tries the refresh token. Otherwise it runs an
 * authorization-code flow, proven by a wallet signature and PKCE. It then saves the result back
 * under the same address. A failed request is retried once with a fresh token when its error
 * message suggests an auth problem.
 */
package com.veltero.app.network.repositories

import android.util.Base64
import com.veltero.app.network.OauthApi
import com.veltero.app.network.entity.oauth.GrantType
import com.veltero.app.network.entity.oauth.OauthTokenByCodeRequest
import com.veltero.app.network.entity.oauth.OauthTokenByRefreshTokenRequest
import com.veltero.app.network.entity.oauth.OauthTokenResponse
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.usecases.cache.CacheUseCase
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.walletconnect.ProtocolDetector
import com.walletconnect.WalletRepository2
import org.web3j.crypto.Hash
import java.security.SecureRandom
import java.util.UUID
import kotlin.random.asKotlinRandom

class OauthRepository(
    private val accountRepository: WalletRepository2,
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase,
    private val ouApi: OauthApi
) {

    /**
     * The same mapper writes the token in updateToken and reads it back in getOauthToken, so the
     * stored JSON shape round-trips.
     */
    private val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    // PKCE S256 challenge: base64url of SHA-256 without padding
    private fun generateCodeChallenge(codeVerifier: String): String {
        val bytes = codeVerifier.toByteArray()
        return Base64.encodeToString(Hash.sha256(bytes), Base64.NO_WRAP)
            .replace("+", "-")
            .replace("/", "_")
            .replace("=", "")
    }

    private fun generateCodeVerifier(): String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        // nextInt(85) gives 0..84, and adding 43 gives 43..127. The inclusive range 0..n has n+1
        // elements, so the verifier is 44 to 128 alphanumeric characters.
        return (0..random.nextInt(85) + 43)
            .map { allowedChars.random(random) }
            .joinToString("")
    }

    private suspend fun getOauthToken(): OauthTokenResponse? {
        val currentWalletAddress = cacheUseCase.getCurrentWalletAddress()
        // Throws if no current wallet address is cached.
        val token = accountRepository.database.accountDao.getPayrollToken(currentWalletAddress!!)
        return if (token == null) {
            null
        } else {
            runCatching {
                // Unparseable stored JSON becomes null, so send fetches a new token instead of
                // failing.
                val parsed: OauthTokenResponse? = objectMapper.readValue(token, OauthTokenResponse::class.java)
                parsed
            }.getOrNull()
        }
    }

    private suspend fun updateTokenByCode(): OauthTokenResponse {
        // The server supplies a message and the wallet signs it. auth receives the signature,
        // message and address together with the challenge. The locally kept verifier is later sent
        // with the returned code, letting the server match it to the challenge.
        val phrase = ouApi.getMessage().message
        val address = cacheUseCase.getCurrentWalletAddress()!!
        val signature = protocolManager.signMessage(address, phrase)
        val verifier = generateCodeVerifier()
        val state = UUID.randomUUID().toString()
        val challenge = generateCodeChallenge(verifier)
        // Throws if no protocol is detected for the address.
        val protocol = ProtocolDetector.detectProtocol(address)!!.value
        val authResult = ouApi.auth(
            "code",
            "YOUR_OAUTH_CLIENT_ID",
            state,
            challenge,
            "S256",
            address,
            signature,
            phrase,
            protocol
        )
        return ouApi.token(
            OauthTokenByCodeRequest(
                "YOUR_OAUTH_CLIENT_ID",
                GrantType.AUTHORIZATION_CODE,
                verifier,
                authResult.code
            )
        )
    }

    private suspend fun updateTokenByRefreshToken(refreshToken: String): OauthTokenResponse {
        return ouApi.token(
            OauthTokenByRefreshTokenRequest(
                "YOUR_OAUTH_CLIENT_ID",
                GrantType.REFRESH_TOKEN,
                refreshToken
            )
        )
    }

    suspend fun <T> send(action: suspend (String) -> T): T {
        val accessToken = getOauthToken()?.accessToken ?: updateToken()
        return runCatching {
            // This return leaves send directly on success, because runCatching is inline. Any
            // thrown exception goes to getOrElse instead.
            return action(accessToken)
        }.getOrElse {
            // Retry once with a fresh token when the failure looks like an auth error
            val isExpired = it.message?.contains("FetchError", true) == true ||
                    it.message?.contains("Unauthorized", true) == true ||
                    it.message?.contains("token expired", true) == true ||
                    it.message?.contains("failed verify JWT", true) == true
            when (isExpired) {
                // The retry is not wrapped, so a failure with the fresh token propagates to the
                // caller.
                true -> action(updateToken())
                else -> throw it
            }
        }
    }

    suspend fun updateToken(): String {
        val currentToken = getOauthToken()
        val currentRefreshToken = currentToken?.refreshToken
        // With no readable token or no refresh token, the signed code flow runs. A refresh that
        // throws also falls back to it.
        val newToken = when (currentRefreshToken == null || currentToken == null) {
            true -> updateTokenByCode()
            else -> runCatching {
                updateTokenByRefreshToken(currentRefreshToken)
            }.getOrElse {
                updateTokenByCode()
            }
        }

        val currentWalletAddress = cacheUseCase.getCurrentWalletAddress()
        val newTokenString = objectMapper.writeValueAsString(newToken)

        // With no current wallet, the token is returned but not saved, so the next call repeats
        // the flow.
        currentWalletAddress?.let {
            accountRepository.database.accountDao.setPayrollToken(it, newTokenString)
        }

        return newToken.accessToken
    }
}
