/*
 * Wraps an Apollo GraphQL client to read routes and tokens, and to create, read and delete payment
 * orders. It also previews orders and reads subscription results. The payment-info, order-create,
 * order-delete and order-info calls run inside oauthRepository.send, and the access token it
 * passes in goes out as a Bearer Authorization header; the other calls send no header. In most
 * methods an ApolloException is rethrown as NetworkException with an empty message when Apollo
 * gives none. In the authenticated methods, GraphQL errors in a response become a plain Exception
 * carrying the first error's message. getPreviewOrder converts target amounts to base units with
 * each token's decimals before querying, and turns gas fees back into readable amounts afterwards.
 */
package com.veltero.app.network.repositories

import com.veltero.app.exception.NetworkException
import com.veltero.app.network.entity.bridge.BridgeOrderData
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.app.usecases.bridge.TargetPreviewData
import com.veltero.app.usecases.bridge.TargetPreviewFeesData
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.walletconnect.InfoQuery
import com.walletconnect.NetworkToken
import com.walletconnect.OrderCreateMutation
import com.walletconnect.OrderDeleteMutation
import com.walletconnect.OrderPreviewQuery
import com.walletconnect.OrderQuery
import com.walletconnect.PaymentInfoCreateMutation
import com.walletconnect.PaymentOrder
import com.walletconnect.RoutesResponse
import com.walletconnect.SubscribeOrdersSubscription
import com.walletconnect.SubscribeRoutesResponse
import com.walletconnect.SubscribeRoutesSubscription
import com.walletconnect.TargetInput
import com.walletconnect.TargetPreviewInput
import com.walletconnect.TokensQuery
import com.walletconnect.formatAmount
import com.walletconnect.fromBaseUnits
import com.walletconnect.toBaseUnits
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps no state beyond the two collaborators passed in; each method issues exactly one GraphQL
 * operation.
 */
class OrderRepository(
    private val oauthRepository: OauthRepository,
    private val apolloClient: ApolloClient
) {
    /**
     * The response's errors are not inspected here, so a response carrying only errors comes back
     * as null.
     */
    suspend fun info(): RoutesResponse? {
        return try {
            val response = apolloClient.query(InfoQuery()).execute()
            response.data
        } catch (e: ApolloException) {
            throw NetworkException(e.message ?: "")
        }
    }

    /**
     * Null when the response has no data or no tokens field; error handling matches info.
     */
    suspend fun tokens(): List<NetworkToken>? {
        return try {
            val response = apolloClient.query(TokensQuery()).execute()
            response.data?.tokens
        } catch (e: ApolloException) {
            throw NetworkException(e.message ?: "")
        }
    }

    /**
     * The access token comes from oauthRepository.send, and this method returns whatever the
     * lambda produces.
     */
    suspend fun paymentInfoCreate(
        orderUuid: String
    ): PaymentInfoCreateMutation.PaymentInfoCreate? = oauthRepository.send { accessToken: String ->
        val response = try {
            val query = apolloClient.mutation(PaymentInfoCreateMutation(orderUuid))
            query.addHttpHeader("Authorization", "Bearer $accessToken")
            query.execute()
        } catch (e: ApolloException) {
            throw NetworkException(e.message ?: "")
        }

        // Only the first entry of errors supplies the message; a null or empty errors list gives an Exception
        // with a null message.
        if (response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        }
        response.data?.paymentInfoCreate
    }

    suspend fun orderCreate(
        source: String,
        token: String,
        walletAddress: String,
        targets: List<OrderPreviewTarget>
    ): BridgeOrderData? = oauthRepository.send { accessToken: String ->
        val response = try {
            // Token code, base-unit amount and wantGas are wrapped in Optional.Present, so each is
            // always sent as a set value; the amount is sent as a string.
            val previewTargetInput = targets.map { target ->
                TargetInput(
                    target.code,
                    Optional.Present(target.token.code),
                    Optional.Present(toBaseUnits(target.token.decimals, target.amount).toString()),
                    Optional.Present(target.wantGas),
                    target.address
                )
            }
            val createMutation =
                OrderCreateMutation(source, token, walletAddress, previewTargetInput)
            val query = apolloClient.mutation(createMutation)
            query.addHttpHeader("Authorization", "Bearer $accessToken")
            val result = query.execute()
            // This check sits inside the try, so the Exception is caught below and rethrown as
            // NetworkException with the same message, or an empty one when the first error had
            // none.
            if (result.hasErrors()) {
                throw Exception(result.errors?.firstOrNull()?.message)
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw NetworkException(e.message ?: "")
        }
        // Null when data or orderCreate is missing; otherwise the payload is mapped through
        // BridgeOrderData.of.
        response.data?.orderCreate?.let {
            BridgeOrderData.of(it)
        }
    }

    /**
     * Here the error check runs outside the try, so GraphQL errors reach the caller as a plain
     * Exception rather than a NetworkException.
     */
    suspend fun orderDelete(
        uuid: String
    ): Boolean = oauthRepository.send { accessToken: String ->
        val response = try {
            val query = apolloClient.mutation(OrderDeleteMutation(uuid))
            query.addHttpHeader("Authorization", "Bearer $accessToken")
            query.execute()
        } catch (e: ApolloException) {
            throw NetworkException(e.message ?: "")
        }
        if (response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        }
        // A response without errors but with no data yields false instead of throwing.
        return@send response.data?.orderDelete ?: false
    }

    suspend fun orderInfo(
        uuid: String
    ): PaymentOrder? = oauthRepository.send { accessToken: String ->
        val response = try {
            val query = apolloClient.query(OrderQuery(uuid))
            query.addHttpHeader("Authorization", "Bearer $accessToken")
            query.execute()
        } catch (e: ApolloException) {
            throw NetworkException(e.message ?: "")
        }

        if (response.hasErrors()) {
            throw Exception(response.errors?.firstOrNull()?.message)
        }
        // Null when the response holds no order and reports no errors.
        return@send response.data?.order
    }

    /**
     * Sends the preview query, then pairs each returned target with the requested target to read
     * its token decimals. It uses those decimals to label gas fees.
     */
    suspend fun getPreviewOrder(
        source: String,
        tokenCode: String,
        tokenSymbol: String,
        targets: List<OrderPreviewTarget>
    ): OrderPreviewData {
        val previewTargetInput = targets.map { target ->
            TargetPreviewInput(
                target.code,
                Optional.Present(target.token.code),
                Optional.Present(toBaseUnits(target.token.decimals, target.amount).toString()),
                Optional.Present(target.wantGas)
            )
        }
        // This call has no try, so an ApolloException from the client reaches the caller unwrapped rather than
        // as NetworkException.
        val response = apolloClient.query(
            OrderPreviewQuery(
                source,
                tokenCode,
                previewTargetInput
            )
        ).execute()
        val order = response.data?.orderPreview
        if (order != null) {
            val targetPreviewList = order.targets.map { target ->
                val orderPreviewTarget = targets.first {
                    it.token.code == target.token && it.code == target.chain
                }
                // gasValue stays null when the target reports no gas; otherwise the amount is read
                // with the matched target's decimals and suffixed with tokenSymbol, not the target
                // token's own symbol.
                val feeAmount = target.fees.gas?.let {
                    "${fromBaseUnits(orderPreviewTarget.token.decimals, it).formatAmount()} $tokenSymbol"
                }
                // fee, tax and gas keep the raw values from the response; only gasValue is
                // formatted.
                val feesData = TargetPreviewFeesData(
                    fee = target.fees.fee,
                    tax = target.fees.tax,
                    gas = target.fees.gas,
                    gasValue = feeAmount
                )
                TargetPreviewData(
                    target.chain,
                    target.token,
                    target.amount,
                    feesData,
                    target.gas
                )
            }
            // Order-level chain, token, amount, fee and total are copied unchanged from the
            // response.
            val orderPreviewData = OrderPreviewData(
                chain = order.chain,
                token = order.token,
                amount = order.amount,
                fee = order.fee,
                total = order.total,
                targets = targetPreviewList,
            )
            return orderPreviewData
        } else {
            // Missing order data is always an error here; if errors is also null, the message is the
            // text "null".
            throw Exception(response.errors.toString())
        }
    }

    /**
     * Unlike getPreviewOrder, this takes prepared TargetPreviewInput values and returns the raw
     * data. It does no unit conversion and does not check errors in the response.
     */
    suspend fun orderPreview(
        source: String,
        token: String,
        targets: List<TargetPreviewInput>
    ): OrderPreviewQuery.Data? {
        return try {
            apolloClient.query(
                OrderPreviewQuery(
                    source,
                    token,
                    targets
                )
            ).execute().data
        } catch (e: ApolloException) {
            throw NetworkException(e.message ?: "")
        }
    }

    /**
     * Reads the subscription through execute() instead of collecting a flow; null when no
     * subscribeOrders data arrives.
     */
    suspend fun subscribeOrders(): SubscribeOrdersSubscription.SubscribeOrders? {
        return try {
            apolloClient.subscription(SubscribeOrdersSubscription()).execute().data?.subscribeOrders
        } catch (e: ApolloException) {
            throw NetworkException(e.message ?: "")
        }
    }

    /**
     * Same handling as subscribeOrders, applied to the routes subscription.
     */
    suspend fun subscribeRoutes(): SubscribeRoutesResponse.SubscribeRoutes? {
        return try {
            apolloClient.subscription(SubscribeRoutesSubscription()).execute().data?.subscribeRoutes
        } catch (e: ApolloException) {
            throw NetworkException(e.message ?: "")
        }
    }
}
