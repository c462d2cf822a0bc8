package com.veltero.app.network.repositories

import com.veltero.app.exception.NetworkException
import com.veltero.app.network.entity.bridge.BridgeOrderData
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.app.usecases.bridge.TargetPreviewData
import com.veltero.app.usecases.bridge.TargetPreviewFeesData
import com.walletconnect.Z
import com.walletconnect.a98
import com.walletconnect.b2
import com.walletconnect.b98
import com.walletconnect.d54
import com.walletconnect.dy5
import com.walletconnect.dz5
import com.walletconnect.f98
import com.walletconnect.g54
import com.walletconnect.g98
import com.walletconnect.gz5
import com.walletconnect.ky5
import com.walletconnect.lk8
import com.walletconnect.lm
import com.walletconnect.mk8
import com.walletconnect.nm
import com.walletconnect.om
import com.walletconnect.p96
import com.walletconnect.q96
import com.walletconnect.rx5
import com.walletconnect.sy5
import com.walletconnect.wy5
import com.walletconnect.xe8
import com.walletconnect.y0
import com.walletconnect.ye8

internal class OrderRepository(
    private val oauthRepository: OauthRepository,
    private val apolloClient: nm
) {
    suspend fun info(): d54? {
        return try {
            val response = apolloClient.g(g54()).b()
            response.c
        } catch (e: om) {
            // Falling back to "" means NetworkException never gets a null message.
            throw NetworkException(e.message ?: "")
        }
    }

    suspend fun tokens(): List<lk8>? {
        return try {
            val response = apolloClient.g(mk8()).b()
            response.c?.a
        } catch (e: om) {
            throw NetworkException(e.message ?: "")
        }
    }

    /**
     * The Bearer header is set inside send, so every attempt uses the token send supplies.
     */
    suspend fun paymentInfoCreate(
        orderUuid: String
    ): p96? = oauthRepository.send { accessToken: String ->
        val response = try {
            val query = lm(apolloClient, q96(orderUuid))
            query.a("Bearer $accessToken")
            query.b()
        } catch (e: om) {
            throw NetworkException(e.message ?: "")
        }

        // Only the first entry of d supplies the message; a null or empty d gives an Exception
        // with a null message.
        if (response.a()) {
            throw Exception(response.d?.firstOrNull()?.a)
        }
        response.c?.a
    }

    suspend fun orderCreate(
        source: String,
        token: String,
        walletAddress: String,
        targets: List<OrderPreviewTarget>
    ): BridgeOrderData? = oauthRepository.send { accessToken: String ->
        val response = try {
            // Target amounts are scaled by the token's decimals before being sent as strings.
            val previewTargetInput = targets.map { target ->
                xe8(
                    target.code,
                    rx5(target.token.code),
                    rx5(target.token.decimals.b2(target.amount).toString()),
                    rx5(target.wantGas),
                    target.address
                )
            }
            val createMutation =
                dy5(source, token, walletAddress, previewTargetInput)
            val query = lm(apolloClient, createMutation)
            query.a("Bearer $accessToken")
            val result = query.b()
            // The Exception thrown here is inside the try, so the catch of Throwable rewraps it as
            // NetworkException. The other methods check errors outside the try and let the plain
            // Exception through.
            if (result.a()) {
                throw Exception(result.d?.firstOrNull()?.a)
            }
            result
        } catch (e: Throwable) {
            throw NetworkException(e.message ?: "")
        }
        response.c?.a?.let {
            BridgeOrderData.of(it)
        }
    }

    suspend fun orderDelete(
        uuid: String
    ): Boolean = oauthRepository.send { accessToken: String ->
        val response = try {
            val query = lm(apolloClient, ky5(uuid))
            query.a("Bearer $accessToken")
            query.b()
        } catch (e: om) {
            throw NetworkException(e.message ?: "")
        }
        if (response.a()) {
            throw Exception(response.d?.firstOrNull()?.a)
        }
        // A missing result counts as a failed delete, so callers see false rather than null.
        return@send response.c?.a ?: false
    }

    suspend fun orderInfo(
        uuid: String
    ): dz5? = oauthRepository.send { accessToken: String ->
        val response = try {
            val query = apolloClient.g(gz5(uuid))
            query.a("Bearer $accessToken")
            query.b()
        } catch (e: om) {
            throw NetworkException(e.message ?: "")
        }

        if (response.a()) {
            throw Exception(response.d?.firstOrNull()?.a)
        }
        return@send response.c?.a
    }

    suspend fun getPreviewOrder(
        source: String,
        tokenCode: String,
        tokenSymbol: String,
        targets: List<OrderPreviewTarget>
    ): OrderPreviewData {
        val previewTargetInput = targets.map { target ->
            ye8(
                target.code,
                rx5(target.token.code),
                rx5(target.token.decimals.b2(target.amount).toString()),
                rx5(target.wantGas)
            )
        }
        // This call has no try, so an om from the client reaches the caller unwrapped rather than
        // as NetworkException.
        val response = apolloClient.g(
            wy5(
                source,
                tokenCode,
                previewTargetInput
            )
        ).b()
        val order = response.c?.a
        if (order != null) {
            // Each returned target is matched back to a request target by both token code and
            // target code. If none matches, first throws NoSuchElementException and the whole
            // preview fails.
            val targetPreviewList = order.g.map { target ->
                val orderPreviewTarget = targets.first {
                    it.token.code == target.c && it.code == target.b
                }
                // feeAmount stays null when the response carries no fee value, so the amount label
                // is only built from a present value.
                val feeAmount = target.e.d?.let {
                    "${orderPreviewTarget.token.decimals.Z(it).y0()} $tokenSymbol"
                }
                val feesData = TargetPreviewFeesData(
                    gas = target.e.b,
                    gasPrice = target.e.c,
                    value = target.e.d,
                    amount = feeAmount
                )
                TargetPreviewData(
                    target.b,
                    target.c,
                    target.d,
                    feesData,
                    target.f
                )
            }
            val orderPreviewData = OrderPreviewData(
                orderUuid = order.b,
                state = order.c,
                sourceName = order.d,
                tokenName = order.e,
                tokenLabel = order.f,
                targets = targetPreviewList,
            )
            return orderPreviewData
        } else {
            // Missing order data is always an error here; if d is also null, the message is the
            // text "null".
            throw Exception(response.d.toString())
        }
    }

    /**
     * Unlike getPreviewOrder, this returns the raw result without checking the error list.
     */
    suspend fun orderPreview(
        source: String,
        token: String,
        targets: List<ye8>
    ): sy5? {
        return try {
            apolloClient.g(
                wy5(
                    source,
                    token,
                    targets
                )
            ).b().c
        } catch (e: om) {
            throw NetworkException(e.message ?: "")
        }
    }

    suspend fun subscribeOrders(): a98? {
        return try {
            lm(apolloClient, b98()).b().c?.a
        } catch (e: om) {
            throw NetworkException(e.message ?: "")
        }
    }

    suspend fun subscribeRoutes(): f98? {
        return try {
            lm(apolloClient, g98()).b().c?.a
        } catch (e: om) {
            throw NetworkException(e.message ?: "")
        }
    }
}
