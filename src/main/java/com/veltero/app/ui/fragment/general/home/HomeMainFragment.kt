package com.veltero.app.ui.fragment.general.home

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.walletconnect.HomeItemsHolder
import com.walletconnect.HomeWalletAdapter
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

/**
 * Home screen with the per-network balance list and the wallet list.
 */
class HomeMainFragment : BaseViewModelFragment() {

    lateinit var viewModel: HomeMainContract.ViewModel

    lateinit var adapter: HomeItemsHolder

    lateinit var adapterSecond: HomeWalletAdapter

    /**
     * Each adapter is paired with a key, 2 and 4; both lateinit adapters must be set before this
     * is read, or access throws.
     */
    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(
        Pair(2, adapter),
        Pair(4, adapterSecond)
    )

    override fun getLayoutId(): Int = R.layout.fragment_general_home_main

    override fun provideViewModel(): HomeMainContract.ViewModel = viewModel

    // La función onViewCreated se usa para inicializar el estado del Fragmento y configurar los datos y el diseño.
    // También se utiliza para configurar el estado inicial del Fragmento, como los datos y el diseño.
    // Por ejemplo, una vez creada la vista, la función onViewCreated se ejecuta para inicializar los datos y el diseño del Fragmento.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showBalance shows or hides the wallets' balances; walletCurrent marks the current wallet.
        observe(provideViewModel().showBalance) {
            adapterSecond.selected = it
            adapterSecond.notifyDataSetChanged()
        }
        // carga de ambos adaptadores (criptomoneda) y (wallets)
        adapter.setSelectListener(OnSelected { provideViewModel().onSelectNetwork(it as BalanceChangeItem) })
        adapterSecond.setSelectListener(OnSelected { provideViewModel().onSelectWallet(it as HomeMainWalletItem) })
        // este es para copiar la dirección al portapapeles
        adapterSecond.onSelected = OnSelected { provideViewModel().clickCopyWalletAddress(it as String) }
        observe(provideViewModel().items) { adapter.submitList(it) }
        observe(provideViewModel().wallets) { adapterSecond.submitList(it) }
        observe(provideViewModel().walletCurrent) { adapterSecond.setSelectedItem(it) }

        // solo para seleccionar la red necesaria desde el diálogo de entrada.
        observeFragmentResult("network_result", NetworkDialogResult::class) { result ->
            viewModel.selectNetwork(result.network, result.data)
        }
    }

    companion object {
        const val initialIndex: Int = 0
    }
}
