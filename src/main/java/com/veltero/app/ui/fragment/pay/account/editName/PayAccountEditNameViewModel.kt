/*
 * Lets the user edit the merchant's company name. The field is filled from the merchant updates,
 * and Next is enabled whenever the text is not blank. A successful save restarts the merchant
 * updates and goes back.
 */
package com.veltero.app.ui.fragment.pay.account.editName

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.navigateBack
import com.walletconnect.saveCompanyName
import com.walletconnect.stateInWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

internal class PayAccountEditNameViewModel(
    val payManager: PayManager,
    val payRepository: PayRepository,
) : BaseViewModel(), PayAccountEditNameContract.ViewModel {

    val merchant = payManager.merchantUpdates
        .map { it.data }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * mapNotNull skips a missing merchant or company, so only actual company names reach the
     * field.
     */
    override val companyName = merchant.mapNotNull {
        it?.merchant?.company
    }.flowOn(Dispatchers.IO).stateInWith(viewModelScope, "")

    /**
     * Unlike the backup wallet screen, an unchanged name still enables Next; only blank or
     * whitespace-only text disables it.
     */
    override val nextEnabled = companyName.map { it.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickNext() {
        loadBlocking {
            saveCompanyName(this)
        }.onSuccess {
            payManager.startUpdates()
            navigateBack()
        }
    }

    override fun clickBack() {
        navigateBack()
    }

}
