/*
 * Runs a bridge order through the order repository. previewOrder prices the chosen targets,
 * createOrder registers the order, and getOrderStatus maps the repository's order status onto
 * transaction statuses. buildTransactionData creates an order itself, then joins it with gas
 * estimates from the protocol manager into one TransactionDataItem holding one detail entry per
 * target.
 */
package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.network.repositories.OrderRepository
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.type.OrderStatus
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.wallet.R
import java.math.BigDecimal

class BridgeOrderUseCase(
    private val orderRepository: OrderRepository,
    private val protocolManager: ProtocolManager,
) {
    /**
     * Returns null when the network or token is missing, when either code is null, or when every
     * target slot is null; `return null` inside the call exits the whole function.
     */
    suspend fun previewOrder(
        toNetwork: BridgeNetworkEntity?,
        fromToken: BridgeTokenEntity?,
        targetItems: List<OrderPreviewTarget?>,
    ): OrderPreviewData? {
        return if (toNetwork != null && fromToken != null) {
            val previewOrder = orderRepository.getPreviewOrder(
                toNetwork.code ?: return null,
                fromToken.code ?: return null,
                fromToken.symbol,
                targetItems.mapNotNull { it }.let { list ->
                    if (list.isEmpty()) null else list
                } ?: return null
            )

            // Empty target slots are put back at their original positions
            previewOrder.copy(
                targets = previewOrder.targets.toMutableList().apply {
                    // Inserting nulls in ascending index order restores the slots. For inputs [A,
                    // null, B], the repository returns [a, b], and add(1, null) gives [a, null,
                    // b]. add throws IndexOutOfBoundsException if the repository returns fewer
                    // targets than needed.
                    targetItems.forEachIndexed { index, item ->
                        if (item == null) {
                            add(index, null)
                        }
                    }
                }
            )
        } else {
            null
        }
    }

    /**
     * Returns the repository's order, or throws UserFacingException with the create_order_error
     * text when the repository returns null.
     */
    suspend fun createOrder(
        walletAddress: String,
        fromToken: BridgeTokenEntity,
        toNetwork: BridgeNetworkEntity,
        orderItems: List<OrderPreviewTarget>,
    ) = orderRepository.orderCreate(
        toNetwork.code,
        fromToken.code,
        walletAddress,
        orderItems,
    ) ?: throw UserFacingException(StringResource(R.string.create_order_error))

    suspend fun getOrderStatus(orderId: String): TransactionStatus {
        // A missing order or an unlisted status counts as NEW; FINISHED maps to SUCCESS and
        // INVALID to FAILED.
        return when (orderRepository.orderInfo(orderId)?.status) {
            null, OrderStatus.NEW -> TransactionStatus.NEW
            OrderStatus.CONF -> TransactionStatus.CONF
            OrderStatus.PAYED -> TransactionStatus.PAYED
            OrderStatus.WORKING -> TransactionStatus.WORKING
            OrderStatus.FINISHED -> TransactionStatus.SUCCESS
            OrderStatus.INVALID -> TransactionStatus.FAILED
            else -> TransactionStatus.NEW
        }
    }

    /**
     * Each call places a new order before anything else, so retrying this method creates further
     * orders.
     */
    suspend fun buildTransactionData(
        walletAddress: String,
        fromToken: BridgeTokenEntity,
        fromNetwork: BalanceNetworkEntity,
        toNetwork: BridgeNetworkEntity,
        toBalanceToken: BalanceTokenEntity,
        targetItems: List<BridgeTargets.Item>,
        orderItems: List<OrderPreviewTarget>,
    ): TransactionDataItem {
        val order = createOrder(walletAddress, fromToken, toNetwork, orderItems)
        val amount = order.total.toBigInteger()
        val orderId = order.uuid
        // Indirect networks get a per-order payment address from the repository and fail with a
        // plain Exception if none comes back. Direct networks pay the network's chain address for
        // a native token, or the token's own address otherwise.
        val paymentAddress: String =
            if (toNetwork.isInDirect()) {
                orderRepository
                    .paymentInfoCreate(orderId)
                    ?.paymentTo
                    ?: throw Exception()
            } else {
                if (fromToken.isNative) toNetwork.chainAddress else fromToken.address
            }

        val fromWalletAddress = walletAddress
        val gasInfo =
            protocolManager.getBridgeGasInfo(
                walletAddress = fromWalletAddress,
                network = fromNetwork,
                sourceNetwork = toNetwork,
                token = fromToken,
                recipientAddress = paymentAddress,
                amountWei = amount,
                orderUuid = orderId,
            )
        // No value is attached when the payment goes to the token's address; otherwise the order
        // total is sent, or null if it does not parse as an integer.
        val transactionValue =
            if (fromToken.address == paymentAddress) null else order.total.toBigIntegerOrNull()
        val networkName = fromNetwork.type
        val transactionType = TransactionType.BRIDGE
        val paymentAddressFrom = paymentAddress
        val transactionAmount = fromBaseUnits(fromToken.decimals, order.total)
        // Order targets pair with targetItems by position, so targetItems needs an entry for every
        // order target, with non-null network and amount values.
        val targets =
            order.targets.mapIndexed { index, orderTargetData ->
                val targetNetwork = targetItems[index].network.value!!
                val targetBalanceToken =
                    fromNetwork.tokens.first { it.symbol.equals(orderTargetData.token, true) }
                // The route's fee ratio is scaled to a percentage; for example, 0.005 becomes 0.5
                // before formatting.
                val feePercent =
                    fromToken.routes
                        .firstOrNull { it.target == orderTargetData.chain }
                        ?.fee
                        ?.multiply(BigDecimal("100"))
                        ?.formatUsd()
                // Without a matching token the decimals fall back to 0, so fee, tax and gas
                // amounts are left unscaled.
                val decimals =
                    targetNetwork
                        .tokens
                        .firstOrNull { it.code == orderTargetData.token }
                        ?.decimals
                        ?: 0
                val fee = fromBaseUnits(decimals, orderTargetData.fees.fee).formatAmount().let {
                    "$it ${fromToken.symbol}"
                }
                val tax = fromBaseUnits(decimals, orderTargetData.fees.tax).formatAmount().let {
                    "$it ${fromToken.symbol}\n+${feePercent}"
                }
                // The result reads as the tax and source symbol, a newline, "+" and the
                // percentage, then the fee in parentheses.
                val fees = "$tax($fee)"

                // Null when the target reports no gas amount; otherwise it shows the target
                // network's gas and native symbol, followed by the converted amount in the source
                // token's symbol.
                val providerFee =
                    orderTargetData
                        .fees.gas
                        .let { gasAmount ->
                            gasAmount?.let { fromBaseUnits(decimals, it) }?.formatAmount()?.let { feeString ->
                                val nativeSymbol = targetNetwork.nativeSymbol
                                val gas = targetNetwork.gas

                                "$gas $nativeSymbol ($feeString ${fromToken.symbol})"
                            }
                        }

                val address = targetItems[index].address.value
                // A scanned address takes precedence; otherwise the raw addressOrWalletId value is
                // used, and the String cast throws if it holds another type.
                val scanTokenTo = address as? AddressState.Data
                TransactionDataTo.Bridge(
                    id = orderId,
                    position = index,
                    networkName = targetNetwork.name,
                    networkCode = targetNetwork.code,
                    networkIcon = targetNetwork.imageUrl,
                    networkChainId = targetNetwork.chainId,
                    tokenName = targetBalanceToken.name,
                    tokenCode = targetBalanceToken.symbol,
                    tokenIcon = targetBalanceToken.imageUrl ?: "",
                    tokenAddress = targetBalanceToken.address,
                    tokenPrice = targetBalanceToken.price,
                    walletTo =
                        scanTokenTo?.address ?: (
                            targetItems[index].addressOrWalletId.value as String
                        ),
                    walletIdTo =
                        (targetItems[index].addressOrWalletId.value as String).takeIf {
                            // The entered value doubles as a wallet id only when it begins with
                            // "@".
                            it.startsWith("@")
                        },
                    amount = targetItems[index].amount.value!!.toBigDecimal(),
                    fee = fees,
                    bonus = providerFee,
                )
            }
        return TransactionDataItem(
            orderId,
            walletAddress,
            networkName,
            transactionType,
            paymentAddressFrom,
            transactionValue,
            fromNetwork,
            toBalanceToken,
            gasInfo,
            detailsTo = targets,
            amount = transactionAmount,
        )
    }
}
