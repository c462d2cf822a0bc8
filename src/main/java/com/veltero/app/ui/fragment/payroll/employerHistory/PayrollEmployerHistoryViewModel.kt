/*
 * Loads the payroll history of the selected employer company and filters it for display. Each new
 * company value triggers a history fetch on IO. The result feeds the option lists for pay type,
 * token and employee, and the filtered row list, which also combines the four MutableStateFlow
 * filters. Click handlers open picker dialogs seeded with the current options and selection. The
 * dialog results come back through the setters, which toggle a filter off when the same value is
 * picked again.
 */
package com.veltero.app.ui.fragment.payroll.employerHistory

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.dialogs.payType.PayTypeDialogExtra
import com.veltero.app.ui.dialogs.string.StringDialogExtra
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialogExtra
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.AddressStore
import com.walletconnect.PayrollHistoryUseCase
import com.walletconnect.TransactionSubmitter
import com.walletconnect.combineStates
import com.walletconnect.formatDate
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.toHistoryRows
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.util.Date

class PayrollEmployerHistoryViewModel(
    private val payrollEmployerGetHistoryUseCase: PayrollHistoryUseCase,
    private val transactionUseCases: TransactionSubmitter,
    payrollEmployerManager: EmployerCompanyViewModel,
    private val erc20: Erc20,
) : BaseViewModel(), PayrollEmployerHistoryContract.ViewModel {

    /**
     * Every company emission restarts the history load below.
     */
    private val tokenBalances = payrollEmployerManager.selectedCompanyFlow

    /**
     * A failed fetch reports the error and emits null instead of ending the flow, so later company
     * changes still reload. hideLoading runs after both success and failure.
     */
    private val transactions = tokenBalances
        .onEach { showLoading() }
        .map {
            try {
                payrollEmployerGetHistoryUseCase(it)
            } catch (e: Exception) {
                // Rethrown so coroutine cancellation still stops the collection instead of being
                // shown as an error.
                if (e is CancellationException) throw e
                showError(e)
                null
            }
        }
        .onEach { hideLoading() }
        .catch { showError(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Pay types offered in the type dialog; a null history gives an empty list.
     */
    private val payTypes: StateFlow<List<PayType>> = transactions
        .map {
            PayType.fromEmployerTransactions(it.orEmpty())
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _filterType = MutableStateFlow<PayType?>(null)

    /**
     * One entry per token address, keeping the first transaction's token for each.
     */
    private val tokens: StateFlow<List<BalanceTokenEntity>> = combine(tokenBalances, transactions) { _, items ->
        items.orEmpty().map { it.token }.distinctBy { it.address }
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _filterToken = MutableStateFlow<BalanceTokenEntity?>(null)

    private val _filterDate = MutableStateFlow<String?>(null)

    /**
     * Distinct employee values in the order they first appear in the history.
     */
    private val employees: StateFlow<List<String>> = combine(tokenBalances, transactions) { _, items ->
        items.orEmpty().map { it.employee }.distinct()
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _filterEmployee = MutableStateFlow<String?>(null)

    /**
     * A null filter lets every transaction through, and the non-null filters must all match. For
     * example, with employee "A" set and the rest null, only A's transactions become rows. Tokens
     * match by address ignoring case, and dates match as text.
     */
    private val historyItems: StateFlow<List<Any>> = combineStates(
        tokenBalances,
        transactions,
        _filterEmployee,
        _filterType,
        _filterToken,
        _filterDate
    ) { _, items, employee, type, token, date ->
        items.orEmpty().filter { transaction ->
            (employee == null || transaction.employee == employee) &&
                (type == null || transaction.payType == type) &&
                (token == null || transaction.token.address.equals(token.address, true)) &&
                (date == null || transaction.date == date)
        }.toHistoryRows()
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())


    override fun clickBack() {
        navigateBack()
    }

    override fun clickType() {
        // Opens the type dialog seeded with the available types and the current selection, so the
        // dialog can mark it.
        navigateTo(R.id.mainPayTypeDialog, PayTypeDialogExtra(payTypes.value, _filterType.value))
    }

    override fun clickToken() {
        navigateTo(R.id.mainChooseTokenDialog, ChooseTokenDialogExtra(tokens.value, _filterToken.value))
    }

    override fun clickDate() {
        // Only the current formatted date string is passed; the chosen Date comes back through
        // "date_result".
        navigateTo(R.id.mainDateDialog, _filterDate.value)
    }

    override fun clickEmployee() {
        navigateTo(
            R.id.mainStringDialog,
            StringDialogExtra(
                employees.value,
                _filterEmployee.value,
                "filterEmployees"
            )
        )
    }

    /**
     * Rows of other HistoryTransaction kinds are ignored.
     */
    override fun clickTransaction(transaction: HistoryTransaction) {
        if (transaction !is HistoryTransaction.Employer) return
        // Builds the explorer link from the selected company's network explorer, the hash (empty
        // when null) and the network code, then emits it as a web event.
        loadBlocking { webEvent.emit(WebData(AddressStore().transactionLink(tokenBalances.value?.network?.networkExplorer, transaction.hash.orEmpty(), transaction.networkCode))) }
    }

    override val filterTypes: StateFlow<List<PayType>>
        get() = payTypes
    override val filterTokens: StateFlow<List<BalanceTokenEntity>>
        get() = tokens
    override val filterEmployees: StateFlow<List<String>>
        get() = employees
    override val filterType: StateFlow<PayType?>
        get() = _filterType
    override val filterToken: StateFlow<BalanceTokenEntity?>
        get() = _filterToken
    override val filterEmployee: StateFlow<String?>
        get() = _filterEmployee
    override val filterDate: StateFlow<String?>
        get() = _filterDate
    override val history: StateFlow<List<Any>>
        get() = historyItems

    // Choosing the currently selected value again clears the filter
    override fun setFilterToken(value: BalanceTokenEntity?) {
        // Addresses compare case-insensitively, so picking "0xab" while "0xAB" is active clears
        // the filter. A null value always leaves the filter null.
        _filterToken.value =
            if (_filterToken.value?.address.equals(value?.address, true)) null else value
    }

    override fun setFilterEmployee(item: String) {
        _filterEmployee.value = if (_filterEmployee.value == item) null else item
    }

    override fun setFilterDate(value: Date?) {
        // A null date formats to null, so it always clears the filter; picking the same day again
        // also clears it.
        val formatted = value?.let { formatDate(it) }
        _filterDate.value = if (_filterDate.value == formatted) null else formatted
    }

    override fun setFilterType(value: PayType) {
        // Pay types are compared with ==, so picking the active type again sets the filter back to
        // null.
        _filterType.value = if (_filterType.value == value) null else value
    }

}
