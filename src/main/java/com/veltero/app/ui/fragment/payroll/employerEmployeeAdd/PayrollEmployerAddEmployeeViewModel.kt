/*
 * Backs the add-or-edit employee form: it holds each field as state, fills those fields from an
 * employee passed in the screen arguments, and derives the address lookup, address error and save
 * availability from them. Typed addresses are debounced and resolved through the wallet
 * repository, and the result feeds the error check. saveEnabled requires a company, name,
 * position, salary, token and period, and no address error. Clicks either change a field directly,
 * cycle a value, or emit a one-shot event that the screen answers by calling back into
 * setContractDate, setAddress or setToken.
 */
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
import com.walletconnect.AddEmployeeSuspendLambda
import com.walletconnect.StringResource
import com.walletconnect.TransferUseCase
import com.walletconnect.emitIn
import com.walletconnect.flowWithRepository
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import java.util.Calendar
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
    val payrollEmployerAddEmployeeUseCase: TransferUseCase,
    walletRepository: WalletRepository,
) : BaseViewModel(), PayrollEmployerAddEmployeeContract.ViewModel {
    /**
     * Typed screen arguments held as state; employee below derives from it.
     */
    val employeeData: StateFlow<PayrollEmployerAddEmployeeData?> =
        arguments.stateInIo(viewModelScope, PayrollEmployerAddEmployeeData::class)

    /**
     * A missing employeeData maps to a null employee. The employee being edited fills the form.
     */
    override val employee: StateFlow<EmployeeItem?> =
        employeeData.map { value ->
            val employee = value?.employee
            // Fills the form as a side effect of mapping, so editing prefills the fields, and a
            // missing salary period falls back to MONTH. SharingStarted.Eagerly keeps this running
            // without any collector.
            employee?.let { item ->
                item.employee?.let { employeeItem ->
                    fullName.value = employeeItem.name
                    position.value = employeeItem.position
                    contact.value = employeeItem.contact
                    salary.value = item.salary.toPlainString()
                    salaryType.value = item.info.period ?: SalaryType.MONTH
                    token.value = item.token
                    // Writing the address flow also starts the debounced lookup in address.
                    addressOrWalletIdFlow.value = employeeItem.address
                    period.value = item.contractPeriod
                    autoSendingType.value = employeeItem.autoPayPeriod
                }
            }
            employee
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val company: StateFlow<EmployerCompanyItem?> =
        payrollEmployerManager.selectedCompanyFlow
    /**
     * No replay: an event emitted while nothing collects is dropped.
     */
    private val startPeriodEvent = MutableSharedFlow<Date?>()
    private val endPeriodEvent = MutableSharedFlow<Date?>()
    override val fullName: MutableStateFlow<String> = MutableStateFlow("")
    override val position: MutableStateFlow<String> = MutableStateFlow("")
    override val contact: MutableStateFlow<String> = MutableStateFlow("")
    override val salary: MutableStateFlow<String> = MutableStateFlow("")

    override val salaryType: MutableStateFlow<SalaryType> = MutableStateFlow(SalaryType.MONTH)
    override val token: MutableStateFlow<BalanceTokenEntity?> = MutableStateFlow(null)
    /**
     * Raw typed or scanned address, exposed read-only as addressOrWalletId.
     */
    private val addressOrWalletIdFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Only a value left unchanged for 500 ms reaches the repository lookup, so typing does not
     * start one lookup per keystroke. The lookup runs on Dispatchers.IO, and the state starts as
     * an empty Data state.
     */
    @OptIn(FlowPreview::class)
    override val address: StateFlow<AddressState> =
        addressOrWalletIdFlow.debounce(500)
            .flowWithRepository(walletRepository)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, AddressState.Data(""))

    /**
     * Index 0 is the company, read by addressError. The list starts empty, so firstOrNull gives
     * null and the company check fails until both sources have emitted.
     */
    private val companyAndEmployee: StateFlow<List<Any?>> =
        combine(company, employee) { company, employee -> listOf(company, employee) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * An error is raised in two cases: a non-empty Data address for which addressValid(null)
     * returns false, or an address equal, ignoring case, to the selected company's contract
     * address. Non-Data states never raise an error here.
     */
    override val addressError: StateFlow<StringResource?> =
        combine(address, companyAndEmployee) { addressState, companyAndEmployeeList ->
            if (
                addressState is AddressState.Data && addressState.address.isNotEmpty() && !addressState.addressValid(null)
                || companyAndEmployeeList.firstOrNull().let { value ->
                    value is EmployerCompanyItem && addressState is AddressState.Data && value.company?.contractAddress.equals(addressState.address, true)
                }
            ) {
                StringResource(R.string.payroll_error_employer_to_employee)
            } else null
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Defaults to today through the same day one month later, via plusMonths.
     */
    override val period: MutableStateFlow<DatePeriod?> =
        MutableStateFlow(DatePeriod(Date(), Date().plusMonths(1)))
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

    /**
     * Normalizes the text through BigDecimal: "1e3" becomes "1000" and "12.50" stays "12.50".
     * Anything unparsable, including empty input, becomes empty.
     */
    override fun changeAmount(value: CharSequence) {
        salary.value = value.toString().toBigDecimalOrNull()?.toPlainString().orEmpty()
    }

    override fun clickAddressScanner() {
        addressCreateEventFlow.emitIn(viewModelScope, Unit)
    }

    override fun clickBack() = navigateBack()

    /**
     * Only a checked option takes effect; unchecking leaves the current value, so one option stays
     * selected.
     */
    override fun clickChangeAutoSendingType(autoPayPeriod: AutoPayPeriod, isChecked: Boolean) {
        if (isChecked) {
            autoSendingType.value = autoPayPeriod
        }
    }

    /**
     * Sends the current end date, or null when there is no period, for the picker to preselect.
     */
    override fun clickChangeEndContractPeriod() {
        endPeriodEvent.emitIn(
            viewModelScope,
            period.value?.endDate
        )
    }

    override fun clickChangeSalaryType() {
        val salaryTypeList = arrayOf(
            SalaryType.DAY,
            SalaryType.WEEK,
            SalaryType.MONTH,
            SalaryType.YEAR
        ).toList()
        // Uses the current ordinal as the index into this list and wraps to the first entry at or
        // past the last index. For example, ordinal 1 gives index 2, which is MONTH here, and
        // ordinal 3 or more gives DAY.
        val nextType = if (salaryTypeList.lastIndex <= salaryType.value.ordinal) 0
        else salaryType.value.ordinal + 1
        salaryType.value = salaryTypeList[nextType]
    }

    override fun clickChangeStartContractPeriod() {
        startPeriodEvent.emitIn(
            viewModelScope,
            period.value?.startDate
        )
    }

    /**
     * The screen routes a token posted under payroll_token_result to setToken.
     */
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

    override fun clickSave() {
        // loadBlocking wraps the save, and AddEmployeeSuspendLambda receives this view model and
        // is invoked at once.
        loadBlocking { AddEmployeeSuspendLambda(this)() }

    }

    override fun setContractDate(date: Date, isStartPeriod: Boolean) {
        // With a period, the chosen end is replaced, and the other end is kept only while the
        // period stays ordered; otherwise it moves one month away. Picking a start on or after the
        // current end sets the end one month after that start. Picking an end on or before the
        // current start sets the start one month before it. Without a period, both ends become
        // date.
        period.value = period.value?.let {
            DatePeriod(
                startDate = if (isStartPeriod) date
                else if (date.after(it.startDate)) it.startDate else date.plusMonths(-1),
                endDate = if (isStartPeriod)
                    if (date.before(it.endDate)) it.endDate else date.plusMonths(1)
                else date
            )
        } ?: DatePeriod(date, date)
    }

    override fun setAddress(address: String) {
        // Written from the scanner result, which may be empty; the debounced lookup in address
        // picks it up.
        addressOrWalletIdFlow.value = address
    }

    override fun setToken(token: BalanceTokenEntity) {
        this.token.value = token
    }
}

/** This day [months] months later (earlier when negative). */
private fun Date.plusMonths(months: Int): Date = Calendar.getInstance().also { it.time = this; it.add(Calendar.MONTH, months) }.time
