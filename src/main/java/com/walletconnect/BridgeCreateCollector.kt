/*
 * Routes values from several flows into the target rows of a bridge-creation screen, with
 * caseIndex choosing how each value is read. Index 2 stores the source balance on the adapter and
 * on every row. Index 0 reads that stored balance to work out each row's commission and maximum
 * amount, so both stay zero until a balance has arrived. Index 1 replaces the rows themselves.
 * Index 3 and any other index push a token or an order preview into the rows currently held.
 */
package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets
import com.veltero.app.ui.fragment.transaction.bridge.PreviewBase
import com.veltero.app.usecases.bridge.OrderPreviewData
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO
import java.math.RoundingMode

class BridgeCreateCollector(private val fragment: BridgeCreateFragment, private val caseIndex: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.caseIndex) {
            0 -> {
                // Each row is matched to a preview target by its token code and its network code;
                // a row with no match gets a null base.
                val value = value as PreviewBase?
                val items = fragment.adapterTargets.items.filterIsInstance<BridgeTargets.Item>()
                items.forEach { item ->
                    val data = value?.targets?.targets?.filterNotNull()
                        ?.find { it.token == item.targetBridgeToken.value?.code && it.chain == item.network.value?.code }
                    item.base.value = data

                    // The gas text is shown only when the network has a native token and the
                    // matched target reports gas. It is the gas converted with the native token's
                    // decimals, formatted with the native symbol's price to two decimals, then
                    // followed by that symbol.
                    item.gas.value = item.network.value?.tokens?.find { it.isNative }?.let { nativeToken ->
                        data?.gas?.let { gas ->
                            val symbol = value?.tokenInfoEntities?.find { tokenInfo ->
                                tokenInfo.symbol == item.network.value?.nativeSymbol
                            }
                            "${fromBaseUnits(nativeToken.decimals, gas).formatAmount(symbol?.price, 2)} ${symbol?.symbol}"
                        }
                    }

                    // Part of the balance that goes to gas, tax and the route fee
                    val balance = fragment.adapterTargets.sourceTokenBalance
                    // When all inputs are present, amount is the balance minus gas commission and
                    // tax. The larger of amount and the route minimum keeps its share above
                    // x/(1+fee), rounded up, as the fee, and commission is balance minus (amount
                    // minus fee). Example: balance 100, gas 1, tax 0, min 10, fee 0.1 gives amount
                    // 99, fee 99 − 90 = 9, commission 10. A missing balance ends as zero through
                    // the outer fallback.
                    val commission = when {
                        balance == null -> null
                        data == null -> ZERO
                        item.targetBridgeToken.value == null -> ZERO
                        else -> balance.tokenBalance
                            .subtract(value?.gasCommission ?: ZERO)
                            .subtract(fromBaseUnits(item.targetBridgeToken.value!!.decimals, data.fees.tax))
                            .let { amount ->
                                val routMin = item.rout.value?.min ?: ZERO
                                (if (amount.isGreaterThan(routMin)) amount else routMin)
                                    .let { amincludeFee ->
                                        amount.subtract(
                                            amincludeFee.divide(
                                                ONE.add(item.rout.value?.fee ?: ZERO),
                                                balance.decimals,
                                                RoundingMode.UP
                                            ).let { amincludeFee.subtract(it) }
                                        )
                                    }
                                    .let { balance.tokenBalance.subtract(it) }
                            } ?: ZERO
                    } ?: ZERO
                    item.commissionFull.value = commission

                    // Negative or zero results are clamped to zero; with balance 100 and
                    // commission 10 the max is 90.
                    item.max.value = fragment.adapterTargets.sourceTokenBalance?.tokenBalance?.subtract(commission)
                        ?.takeIf { it.isGreaterThan(ZERO) } ?: ZERO
                }
            }

            // Null entries are dropped before the list goes to the adapter.
            1 -> fragment.adapterTargets.submitList((value as List<BridgeTargets.Item?>).filterNotNull())

            2 -> {
                val balance = value as BalanceTokenEntity?
                fragment.adapterTargets.sourceTokenBalance = balance
                val items = fragment.adapterTargets.items.filterIsInstance<BridgeTargets.Item>()
                items.forEach { item ->
                    item.sourceTokenBalance.value = balance
                    // The target token is the network token whose code equals the balance symbol,
                    // ignoring case; a null balance never matches.
                    item.network.value?.tokens?.find { it.code.equals(balance?.symbol, true) }?.let {
                        item.targetBridgeToken.value = it; Unit
                    } ?: run {
                        item.network.value = null
                        item.targetBridgeToken.value = null
                    }
                }
            }

            3 -> {
                // Every current row gets the same source token, null included.
                val token = value as BridgeTokenEntity?
                val items = fragment.adapterTargets.items.filterIsInstance<BridgeTargets.Item>()
                items.forEach { item ->
                    item.sourceBridgeToken.value = token
                }
            }

            else -> {
                // A null preview becomes an empty target list, which is stored on the adapter and
                // passed to each row's update.
                val value = value as OrderPreviewData?
                val list = value?.targets.orEmpty()

                fragment.adapterTargets.targetItems = list
                val items = fragment.adapterTargets.items.filterIsInstance<BridgeTargets.Item>()
                items.forEach { item ->
                    item.update(list)
                }
            }
        }
    }
}
