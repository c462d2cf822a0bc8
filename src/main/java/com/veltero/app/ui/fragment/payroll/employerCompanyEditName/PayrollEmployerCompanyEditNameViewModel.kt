/*
 * Lets the user rename the selected employer company. The shown name is the user's draft when one
 * is set, otherwise the company's current name. Saving is enabled only for a non-empty name that
 * differs from the current one. Saving sends the network's salary id and the new name to the
 * payroll repository, and the screen goes back only after that call succeeds.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyEditName

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.flow.map
import com.walletconnect.navigateBack
import com.walletconnect.stateInWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerCompanyEditNameViewModel(
    payrollEmployerManager: EmployerCompanyViewModel,
    private val pauPayrollRepository: PayrollRepository,
) : BaseViewModel(),
    PayrollEmployerCompanyEditNameContract.ViewModel {

    val company = payrollEmployerManager.selectedCompanyFlow

    private val nameSource =
        company.map { it?.company?.name.orEmpty() }

    private val nameDraft = MutableStateFlow<String?>(null)

    override val name: MutableStateFlow<String> =
        combine(nameSource, nameDraft) { src, draft -> draft ?: src }
            .stateInWith(viewModelScope, "")

    /**
     * Example: with a current name of "Acme", "Acme" and "" keep save disabled and "Acme Ltd"
     * enables it. With no company, any non-empty name enables it.
     */
    override val saveEnabled = combine(name, company) { name, company ->
        name.isNotEmpty() && company?.company?.name != name
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickSave() {
        loadBlocking {
            // The back end renames the company of the network when it is created again under a new name.
            pauPayrollRepository.createEmployerCompany(company.value?.network?.salaryId.orEmpty(), name.value)
        }.onSuccess { navigateBack() }
    }
}
