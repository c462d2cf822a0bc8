package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.views.AddressState
import com.veltero.app.utils.DatePeriod
import com.veltero.wallet.R
import com.walletconnect.A
import com.walletconnect.a
import com.walletconnect.c
import com.walletconnect.d
import com.walletconnect.db6
import com.walletconnect.g
import com.walletconnect.l
import com.walletconnect.StringResource
import com.walletconnect.navigateTo
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerAddEmployeeViewModel(
    val payrollEmployerManager: EmployerCompanyViewModel,
    private val payrollEmployerAddEmployeeUseCase: db6,
    walletRepository: WalletRepository,
) : BaseViewModel(), PayrollEmployerAddEmployeeContract.ViewModel {
    private val employeeData: StateFlow<PayrollEmployerAddEmployeeData?> =
        hiltViewModel.g(viewModelScope, PayrollEmployerAddEmployeeData::class)

    /**
     * A missing employeeData maps to a null employee.
     */
    override val employee: StateFlow<EmployeeItem?> =
        employeeData.map { it?.employee }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val company: StateFlow<EmployerCompanyItem?> =
        payrollEmployerManager.selectedCompanyFlow
    private val startPeriodEvent = MutableSharedFlow<Date?>()
    private val endPeriodEvent = MutableSharedFlow<Date?>()
    override val fullName: MutableStateFlow<String> = MutableStateFlow("")
    override val position: MutableStateFlow<String> = MutableStateFlow("")
    override val contact: MutableStateFlow<String> = MutableStateFlow("")
    override val salary: MutableStateFlow<String> = MutableStateFlow("")

    override val salaryType: MutableStateFlow<SalaryType> = MutableStateFlow(SalaryType.MONTH)
    override val token: MutableStateFlow<BalanceTokenEntity?> = MutableStateFlow(null)
    private val addressOrWalletIdFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Waits 500 ms after the last change before looking up the address, on the IO dispatcher. The
     * initial empty Data state shows no error before any input.
     */
    @OptIn(FlowPreview::class)
    override val address: StateFlow<AddressState> =
        addressOrWalletIdFlow.debounce(500)
            .f(walletRepository)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, AddressState.Data(""))

    /**
     * Builds the list [company, employee]. Only the first element is read below, and the list is
     * empty until both flows emit.
     */
    private val companyAndEmployee: StateFlow<List<Any?>> =
        combine(company, employee, ::listOf)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Errors when the address type cannot be detected, or when the address equals the selected
     * company's own address. While the list is empty, firstOrNull gives null and no company match
     * is made.
     */
    override val addressError: StateFlow<StringResource?> =
        combine(address, companyAndEmployee) { addressState, companyAndEmployeeList ->
            if (
                addressState is AddressState.ErrorDetectType
                || companyAndEmployeeList.firstOrNull().let { value ->
                    value is EmployerCompanyItem && value.address == addressState.text
                }
            ) {
                StringResource(R.string.payroll_error_employer_to_employee)
            } else null
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val period: MutableStateFlow<DatePeriod?> =
        MutableStateFlow(DatePeriod(Date(), Date().a(1)))
    override val autoSendingType: MutableStateFlow<AutoPayPeriod> =
        MutableStateFlow(AutoPayPeriod.MONTH)


    private val addressCreateEventFlow = MutableSharedFlow<Unit>()

    // saving is possible once the required fields are filled and the address has no error
    override val saveEnabled: StateFlow<Boolean> =
        combine(
            company,
            fullName,
            position,
            contact,
            salary,
            token,
            address,
            period,
            addressError,
            employee,
            autoSendingType,
            salaryType
        ) { values ->
            values[0] != null
                    && (values[1] as String).isNotBlank()
                    && (values[2] as String).isNotBlank()
                    && (values[4] as String).isNotBlank()
                    && values[5] != null
                    && values[7] != null
                    && values[8] == null
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    override val changeContractStartPeriodEvent: SharedFlow<Date?>
        get() = startPeriodEvent
    override val changeContractEndPeriodEvent: SharedFlow<Date?>
        get() = endPeriodEvent
    override val addressOrWalletId: StateFlow<String>
        get() = addressOrWalletIdFlow
    override val addressCreateEvent: SharedFlow<Unit>
        get() = addressCreateEventFlow

    override fun changeAmount(value: CharSequence) {
        // A null result stores an empty string, which disables save.
        salary.value = value.toString().l()?.toPlainString().orEmpty()
    }

    override fun clickAddressScanner() {
        addressCreateEventFlow.c(viewModelScope, Unit)
    }

    override fun clickBack() = A()

    /**
     * Unchecking is ignored, so one period always stays selected.
     */
    override fun clickChangeAutoSendingType(autoPayPeriod: AutoPayPeriod, isChecked: Boolean) {
        if (isChecked) {
            autoSendingType.value = autoPayPeriod
        }
    }

    override fun clickChangeEndContractPeriod() {
        endPeriodEvent.c(
            viewModelScope,
            period.value?.endDate
        )
    }

    /**
     * Cycles DAY, WEEK, MONTH, YEAR and wraps to the first entry. The next index comes from the
     * current enum ordinal, so this assumes SalaryType declares these four in this order.
     */
    override fun clickChangeSalaryType() {
        val salaryTypeList = arrayOf(
            SalaryType.DAY,
            SalaryType.WEEK,
            SalaryType.MONTH,
            SalaryType.YEAR
        ).e()
        val nextType = if (salaryTypeList.d() <= salaryType.value.ordinal) 0
        else salaryType.value.ordinal + 1
        salaryType.value = salaryTypeList[nextType]
    }

    override fun clickChangeStartContractPeriod() {
        startPeriodEvent.c(
            viewModelScope,
            period.value?.startDate
        )
    }

    override fun clickChangeToken() {
        navigateTo(
            R.id.payrollTokenDialog
        )
    }

    override fun clickClearComment() {
        contact.value = ""
    }

    override fun clickClearName() {
        fullName.value = ""
    }

    override fun clickClearPosition() {
        position.value = ""
    }

    /**
     * Sends the raw typed address rather than the debounced lookup result, and the addressError
     * value as it stands at click time.
     */
    override fun clickSave() {
        loadBlocking {
            payrollEmployerAddEmployeeUseCase(
                company = payrollEmployerManager.selectedCompanyFlow.value,
                fullName = fullName.value,
                position = position.value,
                contact = contact.value,
                salary = salary.value,
                salaryType = salaryType.value,
                token = token.value,
                period = period.value,
                addressError = addressError.value,
                address = addressOrWalletIdFlow.value,
                employee = employee.value
            )
        }

    }

    /**
     * Replaces one end and keeps the other unless the new date reaches or crosses it. A date equal
     * to the other end counts as crossing, and the other end is then derived from the new date.
     * With no period yet, both ends become the date.
     */
    override fun setContractDate(date: Date, isStartPeriod: Boolean) {
        period.value = period.value?.let {
            DatePeriod(
                startDate = if (isStartPeriod) date
                else if (date.after(it.startDate)) it.startDate else date.a(-1),
                endDate = if (isStartPeriod)
                    if (date.before(it.endDate)) it.endDate else date.a(1)
                else date
            )
        } ?: DatePeriod(date, date)
    }

    override fun setAddress(address: String) {
        addressOrWalletIdFlow.value = address
    }

    override fun setToken(token: BalanceTokenEntity) {
        this.token.value = token
    }
}
