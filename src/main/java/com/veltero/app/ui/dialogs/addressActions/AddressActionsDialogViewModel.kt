package com.veltero.app.ui.dialogs.addressActions

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.ev7
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import com.walletconnect.qn8
import com.walletconnect.vd
import com.walletconnect.x69
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AddressActionsDialogViewModel(
    private val transactionLinkUseCases: qn8,
    private val cacheUseCase: CacheUseCase,
    private val walletRepository: WalletRepository
): BaseViewModel(), AddressActionsDialogContract.ViewModel {

    /**
     * Read from arguments as AddressActionsDialogData; later reads use data.value.
     */
    override val data: StateFlow<AddressActionsDialogData> = arguments.stateInIo(viewModelScope, AddressActionsDialogData::class)
    /**
     * Started eagerly, so it collects from creation and stays null until ev7 emits.
     */
    override val title = ev7(data, 8).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickOpenInBrowser() {
        loadNotBlocking {
            val addressData = data.value
            openTransactionLink(addressData.networkExplorer, addressData.address, addressData.networkId)
        }
    }

    override fun clickCopy() {
        loadNotBlocking(vd(this, null))
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    private fun openTransactionLink(
        networkExplorer: String?,
        address: String,
        networkId: String?
    ) {
        // x69.a picks which link builder runs; both take the same three arguments, nulls included.
        val transactionLink =  if (x69.a(address, null)) {
            transactionLinkUseCases.b(networkExplorer, address, networkId)
        } else {
            transactionLinkUseCases.a(networkExplorer, address, networkId)
        }

        // clickBack runs before the web event is sent with the built link.
        clickBack()
        webEvent.emitIn(viewModelScope, WebData(transactionLink))
    }
}
