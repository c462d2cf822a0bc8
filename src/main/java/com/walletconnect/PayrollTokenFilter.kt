/*
 * Supplies and narrows the token choices for a payroll token dialog. collectNetworks feeds a
 * collector with the token lists of the network that belongs to the selected employer item,
 * following the cached networks flow. filterTokens then keeps, from such a list, only stablecoins
 * that the item's contract does not already hold.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.dialogs.PayrollTokenDialogViewModel
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PayrollTokenFilter(private val viewModel: PayrollTokenDialogViewModel) {
    /**
     * With no item or no company, the collector gets a single empty list; otherwise every networks
     * emission becomes the tokens of the network whose id equals item.network.id, or an empty list
     * when none matches.
     */
    suspend fun collectNetworks(collector: FlowCollector<List<BalanceTokenEntity>>, item: EmployerCompanyItem?) {
        val tokens: Flow<List<BalanceTokenEntity>> = item?.company?.let {
            viewModel.cacheUseCase.balanceNetworksFlow
                .map { networks: List<BalanceNetworkEntity> ->
                    networks.firstOrNull { it.id == item.network.id }?.tokens.orEmpty()
                }
        } ?: flowOf(emptyList())
        collector.emitAll(tokens)
    }

    /**
     * A token survives only if its lowercased symbol is in stablecoinSymbols and its address
     * exactly matches no contract token address, so a differently cased address is kept.
     */
    fun filterTokens(item: EmployerCompanyItem?, tokens: List<BalanceTokenEntity>): List<BalanceTokenEntity> {
        item ?: return emptyList()
        val contractTokenAddresses = item.contractTokens.map { it.address }
        return tokens.filter {
            it.symbol.lowercase() in viewModel.payrollEmployerManager.stablecoinSymbols && it.address !in contractTokenAddresses
        }
    }
}
