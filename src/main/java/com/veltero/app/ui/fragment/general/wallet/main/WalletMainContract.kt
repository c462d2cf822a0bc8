/*
 * Sets out what the wallet main screen and its view model share. The view model publishes screen
 * state as read-only StateFlows. It sends scan requests as a SharedFlow and takes user actions
 * through its methods. It also implements every listener interface used by the list rows, so a
 * single instance can be handed to each adapter delegate as its click handler.
 */
package com.veltero.app.ui.fragment.general.wallet.main

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksListeners
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTabsListeners
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenAddListeners
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenListeners
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface WalletMainContract {

    /**
     * Because it extends these listener interfaces, the screen can build its row delegates
     * straight from the view model. A row type with a new listener therefore needs that interface
     * added here.
     */
    interface ViewModel: AbstractViewModel,
        WalletMainDataListeners,
        WalletMainTabsListeners,
        TransactionsHistoryListeners,
        WalletMainTokenListeners,
        WalletMainTokenAddListeners,
        PayrollEmployeeWorkListeners,
        PayrollEmployeeWorksListeners{

        val loadingItems: StateFlow<Boolean>
        val loadingWallet: StateFlow<Boolean>
        val loadingHistory: StateFlow<Boolean>
        /**
         * This is the only mutable flow here, so the view writes the search query into it directly
         * instead of through a method call.
         */
        val searchText: MutableStateFlow<String?>

        /**
         * Holds rows of different kinds, so its element type is Any. The screen submits each new
         * value whole to the list adapter.
         */
        val data: StateFlow<List<Any>>
        val balanceInUsd: StateFlow<String?>
        val showBalance: StateFlow<Boolean>
        val selectedType: StateFlow<Int>
        val selectedNetwork: StateFlow<BalanceNetworkEntity?>
        val allNetwork: StateFlow<Boolean>

        val tokens: StateFlow<List<BalanceTokenEntity>>
        val enableSwap: StateFlow<Boolean>
        val enableBridge: StateFlow<Boolean>
        val history: StateFlow<List<HistoryGroupTransaction>>

        val wallet: StateFlow<WalletDataEntity?>

        val works: StateFlow<List<EmployeeCompanyItem>>

        /**
         * Carries no payload, only the fact that a scan was requested. The screen answers each
         * emission by launching the code scanner, and the scan result comes back through
         * setScanData.
         */
        val scanEvent: SharedFlow<Unit>
        val networks: StateFlow<List<BalanceNetworkEntity>>

        fun clickScan()
        fun clickWallet()
        fun clickChangeNetwork()

        fun clickOpenWeb(network: BalanceNetworkEntity?)

        /**
         * Called with the protocol list from the private-key dialog, or with a one-element list
         * built from the wallet-type dialog's single protocol.
         */
        fun addWallet(data: String?, protocols: List<ProtocolType>)

        fun update()

        fun openBridge(network: BalanceNetworkEntity)
        fun openSwap(network: BalanceNetworkEntity)
        fun openSend(network: BalanceNetworkEntity)

        /**
         * Receives the scanned text. It gets an empty string when the scanner returned a result
         * without a code.
         */
        fun setScanData(scanData: String)
        /**
         * Reached when the network picker answers under the scan-data key, together with the data
         * that picker result carries.
         */
        fun openScanData(network: BalanceNetworkEntity, data: String?)
        fun selectNetwork(network: BalanceNetworkEntity)

        fun selectWorkNetwork(network: BalanceNetworkEntity)

        /** The choice made in a filter sheet (a DialogFilter*Item); its "all" entry clears that filter. */
        fun setHistoryFilter(item: Any)
    }
}
