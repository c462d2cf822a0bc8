/*
 * Holds the state for choosing an approve limit. Each emission of data resets dataLimit to
 * AllowAll and amount to empty. selectedType and nextEnabled are derived from these values.
 * setSelectedType and clickNext are the only writers of the outcome.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit

import androidx.lifecycle.viewModelScope

import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ApproveLimitViewModel: BaseViewModel(), ApproveLimitContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, ApproveLimitData::class)

    /**
     * This is typed as MutableStateFlow so setSelectedType can assign it directly. A later
     * emission of data overwrites the user's choice with AllowAll.
     */
    override val dataLimit: MutableStateFlow<ApproveLimit> = data
        .map { ApproveLimit.AllowAll }
        .stateInWith(viewModelScope, ApproveLimit.AllowAll)

    override val amount = data
        .map { "" }
        .stateInWith(viewModelScope, "")

    /**
     * This is the inverse of setSelectedType: Disallow maps to 0, AllowAll to 1, and any Custom
     * value to 2. Before the first mapping it reads 1.
     */
    override val selectedType = dataLimit
        .map {
            when (it) {
                is ApproveLimit.Disallow -> 0
                is ApproveLimit.AllowAll -> 1
                else -> 2
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * The button stays disabled until both flows have emitted. Only a Custom limit needs text:
     * Custom with "" gives false, while AllowAll with "" gives true.
     */
    override val nextEnabled = combine(dataLimit, amount) { limit, amount ->
        limit !is ApproveLimit.Custom || amount.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val doneEvent = MutableSharedFlow<ApproveLimit>()

    override fun clickBack() {
        navigateBack()
    }

    override fun clickInfo() {
        // Sends a fixed explanatory web page through the base webEvent flow.
        webEvent.emitIn(viewModelScope, WebData("https://stackoverflow.com/questions/48664570/what-approve-and-allowance-methods-are-really-doing-in-erc20-standard"))
    }

    override fun clickNext() {
        loadNotBlocking {
            // A Custom limit takes the typed amount; the others go out as they are.
            val limit = dataLimit.value
            // The Custom value stored by setSelectedType is always zero, so the number comes from
            // amount at this point.
            doneEvent.emit(if (limit is ApproveLimit.Custom) ApproveLimit.Custom(BigDecimal(amount.value)) else limit)
        }
    }

    override fun setSelectedType(tabPosition: Int) {
        // Any tab position other than 0 or 1 selects Custom.
        dataLimit.value = when (tabPosition) {
            0 -> ApproveLimit.Disallow
            1 -> ApproveLimit.AllowAll
            else -> ApproveLimit.Custom(BigDecimal.ZERO)
        }
    }
}
