/*
 * Builds a bridge order preview from the form state and returns null as soon as an input is
 * missing or a check fails. It resolves the target network, the selected token data and the target
 * token first, then the recipient. It then checks the amount against the matching route's min and
 * max and against the available balance. An OrderPreviewTarget is made only when every step
 * passes.
 */
package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewTarget

import java.math.BigDecimal

object BridgeOrderPreviewBuilder {

    fun build(
        amount: String?,
        network: BridgeNetworkEntity?,
        token: BridgeTokenEntity?,
        isMax: Boolean,
        addressState: AddressState?,
        fixRecipient: String?,
        maxBridgeAmount: BalanceTokenEntity?,
        data: BridgeTokenEntity?,
    ): OrderPreviewTarget? {
        // network check
        val targetNetwork = network ?: return null
        val selectedBridgeToken = data ?: return null
        val targetToken = token ?: return null
        val networkType = targetNetwork.type

        // A loaded address state wins; while it is loading no preview is made; with no state at
        // all the fixed recipient is used.
        val recipient = when (addressState) {
            is AddressState.Data -> addressState.address
            AddressState.Loading -> return null
            null -> fixRecipient
        }
        // The recipient must be a valid address for the target network's type.
        if (recipient == null || !recipient.isValidAddress(networkType))
            return null

        // A missing or unparsable amount counts as zero, which must still meet the route minimum
        // below.
        val amountBigDecimal = amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val limitData = maxBridgeAmount ?: return null
        val balance = limitData.tokenBalance ?: return null

        // Only the first route leading to this network code and token code is used.
        val route = selectedBridgeToken.routes.firstOrNull {
            it.target == targetNetwork.code && it.targetToken == targetToken.code
        } ?: return null

        // min value check
        if (route.min > amountBigDecimal)
            // Bounds are inclusive: an amount equal to route.min passes, and only a strictly lower
            // one stops here.
            return null

        // max value check
        if (amountBigDecimal > route.max)
            return null

        // balance check
        if (amountBigDecimal > balance)
            // Spending exactly the whole balance is allowed.
            return null

        // The fixed recipient is passed on as an outer address only when it contains "@";
        // otherwise the outer address is null.
        val outerAddress = fixRecipient?.takeIf { it.contains("@") }
        return OrderPreviewTarget(targetNetwork.code, targetToken, amountBigDecimal, isMax, recipient, outerAddress)
    }
}
