/*
 * Exposes the dialog's arguments as state and derives a title from the address text. It handles
 * copy, open-in-browser and back. Copy picks its message from the same isValidAddress test the
 * title uses. openTransactionLink builds an explorer link for an address or a transaction, leaves
 * the dialog and emits the link as a web event.
 */
package com.veltero.app.ui.dialogs.addressActions

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AddressNetworkResolver
import com.walletconnect.AddressStore
import com.walletconnect.StringResource
import com.walletconnect.emitIn
import com.walletconnect.isValidAddress
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AddressActionsDialogViewModel(
    private val transactionLinkUseCases: AddressStore,
    val cacheUseCase: CacheUseCase,
    val walletRepository: WalletRepository
): BaseViewModel(), AddressActionsDialogContract.ViewModel {

    /**
     * Parsed from the dialog arguments into AddressActionsDialogData. The title is mapped from it,
     * and clickCopy reads it with requireValue, so copying expects the data to be present.
     */
    override val data: StateFlow<AddressActionsDialogData?> = arguments.stateInIo(viewModelScope, AddressActionsDialogData::class)
    /**
     * Started eagerly, so it collects from creation and stays null until the data arrives. Any
     * text with "@" is a wallet id, then an address, else a transaction hash.
     */
    override val title = data.map { dialogData ->
        val address = dialogData?.address
        when {
            address == null -> null
            address.contains("@") -> R.string.wallet_id
            address.isValidAddress(null) -> R.string.wallet_address
            else -> R.string.hash
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickOpenInBrowser() {
        // The view model itself is handed to AddressNetworkResolver inside loadNotBlocking. No
        // link is built here.
        loadNotBlocking { AddressNetworkResolver(this).resolve() }
    }

    override fun clickCopy() {
        loadNotBlocking {
            val address = data.requireValue().address
            // There is no "@" case here. Any text that fails isValidAddress is announced with
            // hash_copied, whatever its title was.
            sendCopyEvent(StringResource(if (address.isValidAddress(null)) R.string.address_copied else R.string.hash_copied), address)
        }
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    fun openTransactionLink(
        networkId: String?,
        address: String,
        networkExplorer: String?
    ) {
        // An address opens its page, anything else is taken for a transaction hash.
        val transactionLink =  if (address.isValidAddress(null)) {
            // Both branches pass the same explorer, text and network id. Only the kind of link
            // differs.
            transactionLinkUseCases.addressLink(networkExplorer, address, networkId)
        } else {
            transactionLinkUseCases.transactionLink(networkExplorer, address, networkId)
        }

        // The dialog is left before the link is emitted in viewModelScope.
        clickBack()
        webEvent.emitIn(viewModelScope, WebData(transactionLink))
    }
}
