/*
 * Runs a five-argument suspend lambda that merges four values into one result, with case choosing
 * among four merges: joining four lists, checking that the payment inputs are present, picking a
 * bridge token, or picking a swap network. Each invoke builds a fresh instance with the same case,
 * stores the first four arguments in its fields and runs invokeSuspend at once, with the fifth
 * argument as the continuation. No step suspends, so the merged value is returned directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DataMergeLambda : SuspendLambda, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * These four fields hold one invocation's inputs; their types depend on case.
     */
    private var value1: Any? = null
    private var value2: Any? = null
    private var value3: Any? = null
    private var value4: Any? = null
    // Selects which of the four combine transforms this instance runs.
    val case: Int
    /**
     * The arity of 5 counts the four values plus the continuation.
     */
    constructor(completion: Continuation<Any?>?, case: Int) : super(5, completion){this.case = case}

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return when(case){
            0 -> {
                val lambda = DataMergeLambda(p5 as Continuation<Any?>?, 0)
                lambda.value1 = p1 as List<*>?
                lambda.value2 = p2 as List<*>?
                lambda.value3 = p3 as List<*>?
                lambda.value4 = p4 as List<*>?
                lambda.invokeSuspend(kotlin.Result.success(Unit))
            }
            1 -> {
                val lambda = DataMergeLambda(p5 as Continuation<Any?>?, 1)
                lambda.value1 = p1 as WalletDataEntity?
                lambda.value2 = p2 as String?
                lambda.value3 = p3 as PayNetworksEntity?
                lambda.value4 = p4 as PayTokenEntity?
                lambda.invokeSuspend(kotlin.Result.success(Unit))
            }
            2 -> {
                val lambda = DataMergeLambda(p5 as Continuation<Any?>?, 2)
                lambda.value1 = p1 as BridgeExtra?
                lambda.value2 = p2 as BalanceNetworkEntity?
                lambda.value3 = p3 as BalanceTokenEntity?
                lambda.value4 = p4 as List<BridgeNetworkEntity>?
                lambda.invokeSuspend(kotlin.Result.success(Unit))
            }
            else -> {
                val lambda = DataMergeLambda(p5 as Continuation<Any?>?, 3)
                lambda.value1 = p1 as SwapExtra?
                lambda.value2 = p2 as List<BalanceNetworkEntity>?
                lambda.value3 = p3 as BalanceNetworkEntity?
                lambda.value4 = p4 as List<BalanceNetworkEntity>?
                lambda.invokeSuspend(kotlin.Result.success(Unit))
            }
        }

    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // A failed result is rethrown before any merging.
        result.getOrThrow()
        // Case 3 takes the given network, or else finds the extra's networkId in the first list,
        // then returns the entry with the same id from the last list, or null.
        return when(case){
            0 -> {
                // Joins the lists in argument order; for example [a], [], [b, c] and [d] give [a,
                // b, c, d]. A null list makes its cast throw.
                ArrayList<Any?>().apply {
                    addAll(value1 as List<*>)
                    addAll(value2 as List<*>)
                    addAll(value3 as List<*>)
                    addAll(value4 as List<*>)
                }
            }
            // True only when the wallet data, network and token are non-null and the string is
            // non-empty; a null string makes its cast throw.
            1 -> {
                (value1 as WalletDataEntity?) != null
                        && (value2 as String).length > 0
                        && (value3 as PayNetworksEntity?) != null
                        && (value4 as PayTokenEntity?) != null
            }
            2 -> {
                // Keeps the selected network's tokens whose address matches a token with at least
                // one route in the bridge network of the same type and chainId. With no matching
                // bridge network the list is empty, and with no selected network it is null.
                val successTokens = (value2 as BalanceNetworkEntity?)?.let { entity ->
                    (value4 as List<BridgeNetworkEntity>).find { it.type == entity.type && it.chainId == entity.chainId }.let { bridgeNetwork ->
                        (bridgeNetwork?.tokens?.filter { it.routes.isNotEmpty() } ?: emptyList()).let { routeTokens ->
                            entity.tokens.filter { entityToken -> routeTokens.any { routeToken -> routeToken.address == entityToken.address } }
                        }
                    }
                }
                // A token passed as value3 is used first. Otherwise a single candidate is used as
                // it is, and several are searched by the extra's tokenAddress: [A] gives A
                // whatever the address is, and [A, B] with B's address gives B.
                value3 as BalanceTokenEntity? ?: (value1 as BridgeExtra?)?.let { extras ->
                    if (successTokens != null && successTokens.size == 1) successTokens.first() else successTokens?.find { it.address == extras.tokenAddress }
                }
            }
            else -> {
                (value3 as BalanceNetworkEntity? ?: (value1 as SwapExtra?)?.networkId?.let { id ->
                    (value2 as List<BalanceNetworkEntity>).find { it.id == id }
                })?.let { balanceNetwork ->
                    (value4 as List<BalanceNetworkEntity>).find { it.id == balanceNetwork.id }
                }
            }
        }
    }
}
