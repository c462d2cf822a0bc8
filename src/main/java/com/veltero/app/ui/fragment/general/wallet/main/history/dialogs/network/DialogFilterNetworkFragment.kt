package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.NetworkFilterAdapter
import com.walletconnect.SingletonLists
import com.walletconnect.collectInLifecycle

class DialogFilterNetworkFragment : BaseBottomSheetFragment() {

    override lateinit var viewModel: DialogFilterNetworkContract.ViewModel

    /**
     * Must be assigned before onViewCreated and before extraBindings is read, or the lateinit
     * access throws.
     */
    lateinit var adapter: NetworkFilterAdapter

    override val layoutId: Int get() = R.layout.dialog_bottom_filter_network

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInLifecycle(viewModel.data) {
            setOnEmit(it)
        }

        // Confirming in the adapter closes the sheet with the selected network as its result.
        adapter.setOnConfirm { resultOk(it) }
    }

    // 2 is the data binding variable id the adapter is bound to
    override val extraBindings: List<Pair<Int, Any>> get() = SingletonLists.listOf(2 to adapter)

}
