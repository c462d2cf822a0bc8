/*
 * Turns fee data from GasInfo into display strings and prices amounts with an optional gasPrice
 * used as a USD rate. Each subclass wraps one GasInfo variant and recomputes its strings on every
 * read, because the getters have no backing fields.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.annotation.Keep
import com.veltero.app.network.entity.gas.GasInfo
import java.math.BigDecimal
import com.walletconnect.formatAmount
import com.walletconnect.formatUsd
import com.walletconnect.fromBaseUnits

/** The fee row of a transaction, one kind per protocol. */
sealed class TransactionGasItem {

    @Keep
    data class Bep(
        val gasPrice: BigDecimal?,
        val gas: GasInfo.Bep20,
    ) : TransactionGasItem() {
        val gasValue: String
            inline get() {
                val gasAmount = gas.gasAmount
                val amount = gasAmount.formatAmount(gasPrice, 2)
                // A null gasPrice leaves usd null, and the string then shows only the amount with
                // BTC.
                val usd = gasPrice?.multiply(gasAmount)?.let { it.formatUsd() }

                return if (usd != null) {
                    "$amount BTC ($$usd)"
                } else {
                    "$amount BTC"
                }
            }
    }

    @Keep
    data class Erc(
        val gasPrice: BigDecimal?,
        val gas: GasInfo.Erc20,
    ) : TransactionGasItem() {
        val estimateGas: String
            inline get() {
                // Multiplies gasPriceInWei by gasLimit, converts the wei total with
                // fromBaseUnits(18, …), then multiplies by gasPrice.
                val wei = gas.gasPriceInWei.multiply(gas.gasLimit)
                val ethValue = fromBaseUnits(18, wei).multiply(gasPrice)
                val estimateUsd = ethValue.formatUsd()

                // The number shown is the gas limit itself, not the fee.
                return "${gas.gasLimit} ($$estimateUsd)"
            }

        /**
         * Null when gasUsed is null; otherwise priced like the estimate, but with the used gas.
         */
        val usedGas: String?
            inline get() = gas.gasUsed?.let { used ->
                val wei = gas.gasPriceInWei.multiply(used)
                val ethValue = fromBaseUnits(18, wei).multiply(gasPrice)
                val usedUsd = ethValue.formatUsd()

                "$used ($$usedUsd)"
            }
    }

    @Keep
    data class Trc(
        val gasPrice: BigDecimal?,
        val gas: GasInfo.Trc20,
    ) : TransactionGasItem() {
        val bandwidthValue: String
            inline get() {
                val bandwidth = gas.bandwidthTransaction
                // Bandwidth is divided by 1000 before pricing: 270 bandwidth at gasPrice 0.1 gives
                // 0.027.
                val bandwidthUsd = bandwidth
                    .toBigDecimal()
                    .divide(BigDecimal.valueOf(1000))
                    .multiply(gasPrice)

                return "$bandwidth ($${bandwidthUsd.formatUsd()})"
            }

        // Only positive energy is shown, followed by its USD price
        val energyValue: String?
            inline get() = gas.energyTransaction?.takeIf { it > 0 }.let { energy ->
                val usdStringValue = energy?.let {
                    // The USD suffix comes from gasAmount times gasPrice, not from the energy
                    // count, and it is empty when energy is missing or not positive.
                    gas.gasAmount
                        .multiply(gasPrice)
                }?.let { " $${it.formatUsd()}" }.orEmpty()

                energy?.let { "$it$usdStringValue" }
            }
    }
}
