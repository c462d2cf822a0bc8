/*
 * Turns the cached balance networks into dialog items, showing the loading indicator around each
 * load. It also derives a title that exists only while there are items. Both flows start eagerly
 * in viewModelScope, with an empty list and a null title, so subscribers get a value at once.
 * clickBack emits on closeEvent, which the dialog turns into an empty result.
 */
package com.veltero.app.ui.fragment.payroll.employer.dialog

import androidx.lifecycle.viewModelScope

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.EmployerNetworkItemsLoader
import com.walletconnect.PayrollRepositoryHolder
import com.walletconnect.StringResource
import com.walletconnect.emitIn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@Suppress("EXPERIMENTAL_API_USAGE")
class PayrollEmployerNetworksDialogViewModel(
    private val cacheUseCase: CacheUseCase,
    val payrollEmployerGetCompanyUseCase: PayrollRepositoryHolder
) : BaseViewModel(), PayrollEmployerNetworksDialogContract.ViewModel {

    override val items: StateFlow<List<PayrollEmployerNetworksItem>> =
        cacheUseCase.balanceNetworksFlow
            .distinctUntilChanged { old, new -> old.map { it.id } == new.map { it.id } }
            .onEach {
                // An empty network list hides the loader, but the load below still runs for it.
                if (it.isNotEmpty()) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            .flatMapLatest { networks -> flow { emit(EmployerNetworkItemsLoader(this@PayrollEmployerNetworksDialogViewModel).load(networks).orEmpty()) } }
            .onEach { hideLoading() }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val title: StateFlow<StringResource?> = items
        .map {
            if (it.isNotEmpty()) {
                StringResource(R.string.company_name)
            } else {
                null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val closeEvent = MutableSharedFlow<Unit>()

    override fun clickBack() {
        closeEvent.emitIn(viewModelScope, Unit)
    }

}
