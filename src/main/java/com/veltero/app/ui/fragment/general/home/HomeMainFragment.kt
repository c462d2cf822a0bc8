package com.veltero.app.ui.fragment.general.home

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.ip3
import com.walletconnect.jp3
import com.walletconnect.m26
import com.walletconnect.op3
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

/**
 * Home screen with the per-network balance list and the wallet list.
 */
class HomeMainFragment : BaseViewModelFragment() {

    lateinit var viewModel: HomeMainContract.ViewModel

    private lateinit var adapter: ip3

    lateinit var adapterSecond: op3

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
        // showBalance and walletCurrent are both handled by jp3, told apart only by the second
        // argument.
        observe(provideViewModel().showBalance, jp3(this, 0))
        // carga de ambos adaptadores (criptomoneda) y (wallets)
        adapter.j(provideViewModel()::onSelectNetwork)
        adapterSecond.j(provideViewModel()::onSelectWallet)
        // este es para copiar la dirección al portapapeles
        adapterSecond.h = OnSelected(provideViewModel()::clickCopyWalletAddress)
        observe(provideViewModel().items, m26(adapter, 4))
        observe(provideViewModel().wallets, m26(adapterSecond, 5))
        observe(provideViewModel().walletCurrent, jp3(this, 1))

        // solo para seleccionar la red necesaria desde el diálogo de entrada.
        observeFragmentResult("network_result", NetworkDialogResult::class) { result ->
            viewModel.selectNetwork(result.network, result.data)
        }
    }

    companion object {
        const val initialIndex: Int = 0
    }
}
