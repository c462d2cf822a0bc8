/*
 * Hosts the wallet main screen and connects it to its view model. When the view is created, the
 * adapter gets its row delegates, each built from the view model as its listener. The adapter is
 * then fed every list the view model publishes. Scan requests from the view model open a code
 * scanner, and the scanned text goes back to the view model. Results from network pickers, history
 * filter sheets and wallet-adding dialogs are told apart by their result key, and each one is
 * routed to the matching view model method.
 */
package com.veltero.app.ui.fragment.general.wallet.main

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.ActionItemDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.ApproveItemDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.CancelItemDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.InItemDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.OutItemDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.SpeedUpItemHolder
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.SwapItemHolder
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem
import com.veltero.wallet.R
import com.walletconnect.WalletMainTokenDelegate
import com.walletconnect.CaptureResultContract
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.ListItemType
import com.walletconnect.DiffItemAdapter
import com.walletconnect.ItemDiffAdapter
import com.walletconnect.GroupedItemDecoration
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class WalletMainFragment: BaseViewModelFragment() {

    /**
     * Both lateinit properties must be set before the view is created, because onViewCreated and
     * getBindingVariables read them. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WalletMainContract.ViewModel
    lateinit var adapter: DiffItemAdapter
    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A null result (scan cancelled) does nothing. A result with
     * a null code is passed on as an empty string.
     */
    private val resultLauncher = registerForActivityResult(CaptureResultContract(false)) { content ->
        content?.let {
            viewModel.setScanData(it.code ?: "")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_general_wallet_main

    override fun provideViewModel(): WalletMainContract.ViewModel = viewModel

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // binding variable id for the items adapter
        return listOf(2 to adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setItems(listOf(GroupedItemDecoration(0)))
        // Every delegate gets the same view model as its listener, so clicks on any row type reach
        // one object.
        adapter.setDelegates(
            listOf(
                ItemDiffAdapter(viewModel, 0),
                ItemDiffAdapter(viewModel, null),
                ActionItemDelegate(viewModel),
                InItemDelegate(viewModel),
                OutItemDelegate(viewModel),
                ApproveItemDelegate(viewModel),
                SwapItemHolder(viewModel),
                CancelItemDelegate(viewModel),
                SpeedUpItemHolder(viewModel),
                WalletMainTokenDelegate(viewModel, 1),
                WalletMainTokenDelegate(viewModel, 0),
                ListItemType(2),
                ItemDiffAdapter(viewModel as PayrollEmployeeWorkListeners),
                ItemDiffAdapter(viewModel),
                ListItemType(0),
                ListItemType(1)
            )
        )

        // Each list the view model publishes replaces the adapter's contents, and the adapter's
        // diffing works out the row changes.
        observe(viewModel.data) {
            adapter.submitList(it)
        }

        // Each emission opens the scanner once. Its result comes back through resultLauncher to
        // setScanData.
        observe(viewModel.scanEvent) {
            resultLauncher.launch("wallet_main_scan")
        }

        // All network pickers return the same NetworkDialogResult type. Only the request key
        // decides which view model action runs with the chosen network.
        observeFragmentResult("key_select_network", NetworkDialogResult::class) {
            viewModel.selectNetwork(it.network)
        }
        observeFragmentResult("key_network_for_open_web", NetworkDialogResult::class) {
            viewModel.clickOpenWeb(it.network)
        }
        observeFragmentResult("key_select_network_for_work", NetworkDialogResult::class) {
            viewModel.selectWorkNetwork(it.network)
        }

        observeFragmentResult("key_select_network_for_send", NetworkDialogResult::class) {
            viewModel.openSend(it.network)
        }
        observeFragmentResult("key_select_network", NetworkDialogResult::class) {
            viewModel.selectNetwork(it.network)
        }

        observeFragmentResult("key_select_network_for_swap", NetworkDialogResult::class) {
            viewModel.openSwap(it.network)
        }

        observeFragmentResult("key_select_network_for_bridge", NetworkDialogResult::class) {
            viewModel.openBridge(it.network)
        }

        // Unlike the other pickers, this result also carries data, which is forwarded along with
        // the network.
        observeFragmentResult("key_select_network_for_scan_data", NetworkDialogResult::class) {
            viewModel.openScanData(it.network, it.data)
        }

        // Each history filter sheet answers under its own key; its "all" entry clears that filter.
        observeFragmentResult("event_result_dialog_filter_network", DialogFilterNetworkItem::class, viewModel::setHistoryFilter)
        // setHistoryFilter takes Any, so one method reference serves all four item types. The
        // item's class is the only thing that shows which filter was chosen.
        observeFragmentResult("event_result_dialog_filter_token", DialogFilterTokenItem::class, viewModel::setHistoryFilter)
        observeFragmentResult("event_result_dialog_filter_date", DialogFilterDateItem::class, viewModel::setHistoryFilter)
        observeFragmentResult("event_result_dialog_filter_operation", DialogFilterOperationItem::class, viewModel::setHistoryFilter)

        // Both wallet-adding dialogs end in addWallet. This one passes the entered key with its
        // protocol list.
        observeFragmentResult("find_private_key_event", FindPrivateKeyDialogData::class) {
            viewModel.addWallet(it.key, it.protocols)
        }

        // The wallet-type dialog yields a single protocol, which is wrapped in a one-element list
        // to fit addWallet.
        observeFragmentResult("key_wallet_type_dialog_result", WalletTypeDialogResult::class) {
            viewModel.addWallet(it.data, listOf(it.protocol))
        }
    }
}
