package com.veltero.app.ui.fragment.pay.account.editName

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.navigateBack
import com.walletconnect.shareStateInWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

internal class PayAccountEditNameViewModel(
    private val payManager: PayManager,
    private val payRepository: PayRepository,
) : BaseViewModel(), PayAccountEditNameContract.ViewModel {

    private val merchant = payManager.merchantUpdates
        .map { it.data }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Null merchants or names are skipped, so the field keeps "" until a saved name arrives.
     */
    override val companyName = merchant.mapNotNull {
        it?.merchant?.name
    }.flowOn(Dispatchers.IO).shareStateInWith(viewModelScope, "")

    /**
     * Only blankness matters here; an unchanged name still enables Next.
     */
    override val nextEnabled = companyName.map { it.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickNext() {
        loadBlocking {
            payRepository.saveCompanyName(companyName.value)
        }.addReceiver {
            // Restart updates before leaving, so the saved name is fetched again.
            payManager.startUpdates()
            navigateBack()
        }
    }

    override fun clickBack() {
        navigateBack()
    }

}
