/*
 * Keeps the merchant's notification settings editable. The current merchant from payManager seeds
 * the telegram, email and notify-toggle flows, and clickNext sends their three current values to
 * payRepository. The returned entity is pushed back through payManager.emitPayMerchant so
 * observers of merchantUpdates see the change, and the screen then navigates back. company must be
 * non-null before clickNext runs, because requireValue reads it there.
 */
package com.veltero.app.ui.fragment.pay.account.editNotify

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.PayManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.requireValue
import com.walletconnect.stateInWith
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayAccountEditNotifyViewModel(
    private val payManager: PayManager,
    private val payRepository: PayRepository,
) : BaseViewModel(), PayAccountEditNotifyContract.ViewModel {

    /**
     * Starts as null and stays null until merchantUpdates delivers a merchant; Lazily means
     * collection begins with the first subscriber.
     */
    private val company = payManager.merchantUpdates
        .map { it?.merchant }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val telegram = (company.map { it?.merchant?.telegram.orEmpty() }).stateInWith(viewModelScope, "")
    override val email = (company.map { it?.merchant?.email.orEmpty() }).stateInWith(viewModelScope, "")
    /**
     * A missing merchant or a missing flag counts as enabled, so notifications default to on.
     */
    override val enabledNotify = (company.map { it?.merchant?.emailNotifyEnabled ?: true }).stateInWith(viewModelScope, true)

    /**
     * Becomes true once company is non-null; the text and toggle flows only make it recompute.
     */
    override val nextEnabled = combine(
        company,
        telegram,
        email,
        enabledNotify
    ) { company, telegram, email, enabledNotify ->
        company != null
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickNext() {
        val request = loadBlocking {
            val merchant = company.requireValue()
            val entity = payRepository.updateCompanyNotify(merchant, telegram.value, email.value, enabledNotify.value)
            payManager.emitPayMerchant(merchant.wallet, entity, merchant.network, merchant.token)
        }
        // leave the screen once the update has finished
        request.successHandler = {
            NavigationHelper.navigateBack(3, this, null, null)
        }
    }

    override fun clickNotifyGroup() {
        enabledNotify.value = !enabledNotify.value
    }
}
