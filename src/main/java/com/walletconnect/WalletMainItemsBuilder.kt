/*
 * Turns wallet screen state into the ordered list of adapter items. Each list starts with the
 * wallet summary card, followed by optional payroll employment items, then the tab strip. After
 * that comes the selected tab's content: token rows plus an add-token row, or date-grouped
 * transaction history. Placeholder items stand in for empty and loading content.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.EmptyItem
import com.veltero.app.ui.adapters.anyItems.holders.LoadingItem
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTabsItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenAddItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenItem
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItemFactory
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.wallet.R
import java.util.Date

// Combines wallet, payroll, token and history state into the wallet main screen item list
class WalletMainItemsBuilder {

    /**
     * Returns a List<Any> of mixed holder types. Tab index 0 shows tokens, and any other index
     * shows history.
     */
    suspend operator fun invoke(
        currentWallet: WalletDataEntity?,
        balanceInUsd: String?,
        showBalance: Boolean,
        networks: List<BalanceNetworkEntity>,
        selectedNetwork: BalanceNetworkEntity?,
        enableSwap: Boolean,
        enableBridge: Boolean,
        employmentItems: List<EmployeeCompanyItem>,
        selectedTabIndex: Int,
        tokens: List<BalanceTokenEntity>,
        history: List<HistoryGroupTransaction>,
        isLoadingTokens: Boolean,
        isLoadingHistory: Boolean
    ): List<Any> {
        // Without a current wallet the screen gets no items at all, not even tabs or placeholders.
        val wallet = currentWallet ?: return emptyList()

        return buildList {
            add(
                WalletMainDataItem(
                    wallet = wallet,
                    showBalance = showBalance,
                    balanceInUsd = balanceInUsd.orEmpty(),
                    networks = networks,
                    enableSwap = enableSwap,
                    enableBridge = enableBridge
                )
            )
            // One employer gets a single work card that also receives showBalance. Two or more
            // employers are grouped into one PayrollEmployeeWorksItem, and none adds nothing.
            if (employmentItems.isNotEmpty()) {
                if (employmentItems.size == 1) {
                    add(PayrollEmployeeWorkItem(showBalance, employmentItems.single()))
                } else {
                    add(PayrollEmployeeWorksItem(employmentItems))
                }
            }
            add(WalletMainTabsItem(selectedTabIndex))
            // Only index 0 selects tokens; every other value, including out-of-range ones, falls
            // through to history.
            if (selectedTabIndex == 0) {
                if (tokens.isEmpty()) {
                    // While loading, the spinner row sits above the empty placeholder instead of
                    // replacing it, so an empty loading list yields LoadingItem then EmptyItem.
                    if (isLoadingTokens) add(LoadingItem)
                    add(
                        EmptyItem(
                            title = StringResource(R.string.tokens_empty),
                            desc = StringResource(R.string.your_wallet_tokens_will_be_displayed_here)
                        )
                    )
                } else {
                    addAll(
                        tokens.map {
                            // The network label appears only when there is more than one network
                            // and the selected network's id equals the empty string. A null
                            // selectedNetwork compares null to "" and hides it.
                            WalletMainTokenItem(
                                showNetwork = networks.size > 1 && selectedNetwork?.id == "",
                                showBalance = showBalance,
                                item = it
                            )
                        }
                    )
                    // The add-token row always follows the token rows. It is skipped for BEP20
                    // wallets and when the network list is empty.
                    if (currentWallet.protocolType != ProtocolType.BEP20 && networks.isNotEmpty()) {
                        add(WalletMainTokenAddItem)
                    }
                }
            } else {
                // History follows the token branch: an optional LoadingItem goes before the
                // EmptyItem when there are no groups.
                if (history.isEmpty()) {
                    if (isLoadingHistory) add(LoadingItem)
                    add(
                        EmptyItem(
                            title = StringResource(R.string.history_is_empty),
                            desc = StringResource(R.string.your_wallet_transactions_will_be_displayed_here)
                        )
                    )
                } else {
                    addAll(
                        history.flatMap {
                            // Each group becomes an optional date header followed by its
                            // transactions, so rows keep the input order of the groups.
                            buildList {
                                // createTime is read as epoch milliseconds. When getLabel returns
                                // null, the group gets no header and its rows follow the previous
                                // group's directly.
                                DateFormatter.getLabel(Date(it.createTime))?.let {
                                    add(TextItem(it))
                                }
                                addAll(
                                    it.transactions.map {
                                        // The factory turns each transaction into a history row
                                        // and also receives showBalance.
                                        TransactionsHistoryItemFactory.fromTransaction(
                                            showBalance,
                                            it
                                        )
                                    }
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
