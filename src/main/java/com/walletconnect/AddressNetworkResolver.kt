/*
 * Opens the explorer link for an address's network, or asks the user to pick a network when
 * several apply. An address containing "@" is first swapped for the wallet address the repository
 * returns, keeping the original on null or any thrown error. Network data already on the item
 * wins; otherwise the cached balance networks decide.
 */
package com.walletconnect

import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.wallet.R

class AddressNetworkResolver(private val viewModel: AddressActionsDialogViewModel) {

  suspend fun resolve() {
    val item = viewModel.data.requireValue()
    var address = item.address
    if (item.address.contains("@", ignoreCase = false)) {
      address = try {
        viewModel.walletRepository.getAddressByWalletId(item.address)?.address ?: item.address
      } catch (e: Throwable) {
        item.address
      }
    }
    val networkId = item.networkId
    val networkExplorer = item.networkExplorer
    if (networkId != null && networkExplorer != null) {
      viewModel.openTransactionLink(networkId, address, networkExplorer)
      return
    }
    val networks = viewModel.cacheUseCase.getBalanceNetworks(item.address)
    // No balance networks: fall back to the available networks with the address's detected
    // protocol, using one only if exactly one matches; zero or several raise the user-facing
    // error.
    if (networks.isEmpty()) {
      val protocolType = address.detectProtocol()
      viewModel.cacheUseCase.getAvailableNetworks()
          ?.filter { it.protocolType == protocolType }
          ?.takeIf { it.size == 1 }
          ?.let {
            viewModel.openTransactionLink(it.first().networkId, address, it.first().networkExplorer)
            return
          }

      throw UserFacingException(R.string.error_not_load_network_info)
    }
    if (networks.size == 1) {
      viewModel.openTransactionLink(networks.first().id, address, networks.first().networkExplorer)
    } else {
      // Several networks: leave this dialog first, then open the network picker with the list.
      viewModel.navigateBack()
      viewModel.navigateTo(R.id.mainNetworkDialog, NetworkDialogData(networks, false))
    }
  }
}
