/*
 * Derives the bridge details dialog's display state from its arguments. The details, total and
 * totalUsd values each map data into display values. Each is started eagerly in viewModelScope
 * with null as its initial value, so the dialog sees null until arguments arrive or while required
 * fields are missing. Details resolves every target against the networks list, while the two
 * totals use only the order's total and the token.
 */
package com.veltero.app.ui.dialogs.bridgeDetails

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.walletconnect.formatAmount
import com.walletconnect.formatUsd
import com.walletconnect.fromBaseUnits
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import java.math.BigDecimal
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class BridgeDetailsDialogViewModel : BaseViewModel(), BridgeDetailsDialogContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, BridgeDetailsData::class)

    /** Details List **/
    override val details = data.map { dialogData ->
        val orderPreview = dialogData?.orderPreview
        val targets = orderPreview?.targets
        // A target whose network or token is unknown drops the whole list
        run {
            // Missing arguments, preview or target list give null rather than an empty list.
            if (dialogData != null && orderPreview != null && targets != null) {
                // Labels are 1-based and taken from the original position; a null target is
                // skipped but still uses its number.
                targets.mapIndexed { index, target ->
                    if (target == null) return@mapIndexed null
                    // A network is matched by its code against the target's chain, and a token by
                    // its code against the target's token; the first match wins.
                    val network = dialogData.networks.find { it.code == target.chain } ?: return@run null
                    val token = network.tokens.find { it.code == target.token } ?: return@run null
                    val tokenSymbol = token.symbol
                    // The route fee is a fraction taken from the first route whose target equals
                    // the target's chain and scaled to a percent; for example, 0.005 becomes 0.500
                    // and prints as 0.5 after stripTrailingZeros.
                    val feePercent = token.routes.find { it.target == target.chain }?.fee?.multiply(BigDecimal("100"))
                    val targetAmount = fromBaseUnits(token.decimals, target.amount).formatAmount(token.priceUsd, 2)
                    // gasAmount comes from fees.fee, while gasAmountStr comes from fees.tax.
                    val gasAmount = fromBaseUnits(token.decimals, target.fees.fee).formatAmount(token.priceUsd, 2)
                    val gasAmountStr = fromBaseUnits(token.decimals, target.fees.tax).formatAmount(token.priceUsd, 2)
                    // The first line shows the tax amount; the second shows the fee percent with
                    // the fee amount in parentheses.
                    val fees = "$gasAmountStr $tokenSymbol\n+ ${feePercent?.stripTrailingZeros()?.toPlainString()}% ($gasAmount $tokenSymbol)"
                    // The last two fields show the network's gas with its native symbol and pass
                    // the target's gasValue through unchanged.
                    BridgeDetailsItem(
                        (index + 1).toString(),
                        network.name,
                        network.imageUrl,
                        "$targetAmount $tokenSymbol",
                        fees,
                        "${network.gas} ${network.nativeSymbol}",
                        target.fees.gasValue
                    )
                }.filterNotNull()
            } else null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Total: the order's total (base units) in the token, or null while unknown **/
    override val total = data.map { dialogData ->
        val token = dialogData?.token
        val total = dialogData?.orderPreview?.total
        if (token != null && total != null) "${fromBaseUnits(token.decimals, total).formatAmount(token.priceUsd, 2)} ${token.symbol}" else null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Total in USD: token units times the dialog's tokenPrice **/
    override val totalUsd = data.map { dialogData ->
        val token = dialogData?.token
        val total = dialogData?.orderPreview?.total
        // A null tokenPrice counts as zero, so this shows a formatted zero rather than null; the
        // price comes from the arguments, not from token.priceUsd.
        if (token != null && total != null) "$" + fromBaseUnits(token.decimals, total).multiply(dialogData.tokenPrice ?: BigDecimal.ZERO).formatUsd() else null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickBack() {
        navigateBack()
    }
}

