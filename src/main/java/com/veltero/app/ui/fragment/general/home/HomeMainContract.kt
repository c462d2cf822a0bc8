package com.veltero.app.ui.fragment.general.home

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * selectNetwork receives the network and data from the "network_result" dialog; setSelectedTab
 * takes a tab position, not a PercentChangeType.
 */
interface HomeMainContract {
    /**
     * HomeMainFragment binds showBalance, items, wallets and walletCurrent, and sends adapter
     * clicks to onSelectNetwork, onSelectWallet and clickCopyWalletAddress.
     */
    interface ViewModel : AbstractViewModel {

        // StateFlow <Boolean> showBalance Flujo de estado que emite un valor booleano que indica si se debe mostrar el saldo.
        val showBalance: StateFlow<Boolean>

        // Indicador StateFlow <List<PercentChangeType>> types que emite la lista de tipos de cambios de porcentaje.
        val types: StateFlow<List<PercentChangeType>>

        // Indicador StateFlow <List<BalanceChangeItem>> items que emite la lista de elementos que componen los elementos de la lista.
        val items: StateFlow<List<BalanceChangeItem>>

        // Indicador StateFlow <List<HomeMainWalletItem>> wallets que emite la lista de carteras que componen la lista de elementos.
        val wallets: StateFlow<List<HomeMainWalletItem>>

        // StateFlow <HomeMainWalletItem> walletCurrent Es un estado que refleja la billetera actual en la interfaz de usuario del Fragmento Principal.
        val walletCurrent: StateFlow<HomeMainWalletItem?>

        // Se llama cuando el usuario selecciona una billetera de la lista.
        fun onSelectWallet(item: HomeMainWalletItem)

        // Esta función se utiliza para manejar la selección de un elemento de lista en la interfaz de usuario.
        fun onSelectNetwork(item: BalanceChangeItem)

        // Devolución de llamada para cuando el usuario intenta copiar la dirección de su billetera al portapapeles.
        //
        // Parámetros:
        // - address: La dirección de la billetera.
        fun clickCopyWalletAddress(address: String)

        // Selecciona una red.
        //
        // Parámetros:
        // - network: La entidad de red seleccionada.
        // - data: Dato adicional que se pasa al intercambio.
        fun selectNetwork(network: BalanceNetworkEntity, data: String?)

        // Actualiza los saldos.
        fun update()

        // Devolución de llamada para cuando el usuario selecciona una pestaña de tipo de cambio de porcentaje.
        //
        // Parámetros:
        // - position: El índice del tipo seleccionado en la lista de tipos.
        fun setSelectedTab(position: Int)
    }
}
