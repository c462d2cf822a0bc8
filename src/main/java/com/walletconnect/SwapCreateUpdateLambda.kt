/*
 * Runs a seven-argument suspend lambda that builds swap data from a readiness flag, a network, two
 * tokens, a wallet address and a chain id. Each invoke makes a fresh instance holding those values
 * and runs it at once, with the seventh argument as the continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SwapCreateUpdateLambda(private val viewModel: SwapCreateViewModel, completion: Continuation<Any?>?) : SuspendLambda(7, completion), Function7<Boolean?, BalanceNetworkEntity?, BalanceTokenEntity?, BalanceTokenEntity?, String?, Int, Continuation<Any?>?, Any?> {

    private var isReady: Boolean? = null
    private var network: BalanceNetworkEntity? = null
    private var sourceToken: BalanceTokenEntity? = null
    private var destToken: BalanceTokenEntity? = null
    private var walletAddress: String? = null
    /**
     * Holds 0 until invoke copies p6 into it.
     */
    private var chainId: Int = 0

    override fun invoke(p1: Boolean?, p2: BalanceNetworkEntity?, p3: BalanceTokenEntity?, p4: BalanceTokenEntity?, p5: String?, p6: Int, p7: Continuation<Any?>?): Any? {

        val lambda = SwapCreateUpdateLambda(viewModel, p7)
        lambda.isReady = p1
        lambda.network = p2
        lambda.sourceToken = p3
        lambda.destToken = p4
        lambda.walletAddress = p5
        lambda.chainId = p6
        return lambda.invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {

        // A failed result is rethrown before any swap data is built.
        result.getOrThrow()

        // A true flag returns null without building anything, while false and null both go on to
        // build.
        if (this.isReady == true) return null

        return SwapUseCase.createSwapData(this.network, this.sourceToken, this.destToken, this.walletAddress, this.chainId)
    }
}
