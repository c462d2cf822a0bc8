package com.veltero.app.ui.fragment.transaction.confirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract.ViewModel
import com.veltero.app.ui.fragment.transaction.confirm.holders.AddEmployeeConfirmItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.CreateCompanyConfirmItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmActionHolder
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.AddressActionsLambda
import com.walletconnect.ChangeBepGasLambda
import com.walletconnect.ChangeErcGasLambda
import com.walletconnect.ChangeErcNonceLambda
import com.walletconnect.ClickMenuLambda
import com.walletconnect.ClickNextLambda
import com.walletconnect.PinConfirmLambda
import com.walletconnect.UserFacingException
import com.walletconnect.StringResource
import com.walletconnect.TransactionSubmitter
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class TransactionConfirmViewModel(
    override val payrollRepository: PayrollRepository,
    override val payrollEmployerManager: EmployerCompanyViewModel,
    override val transactionUseCases: TransactionSubmitter
) : BaseViewModel(),
    ViewModel,
    TransactionConfirmConvertHolder,
    TransactionConfirmActionHolder {

    /**
     * The screen accepts either a ConfirmTransactionItem or a bare TransactionDataItem from its
     * arguments; each starts as null.
     */
    private val confirmItemFlow: MutableStateFlow<ConfirmTransactionItem?> = arguments
        .stateInIo(viewModelScope, ConfirmTransactionItem::class)
        .stateInWith(viewModelScope, nullValue = null)

    private val transactionDataFlow: MutableStateFlow<TransactionDataItem?> =
        arguments.stateInIo(viewModelScope, TransactionDataItem::class)
            .stateInWith(viewModelScope, nullValue = null)

    /**
     * Whichever source emits feeds this single stream. Every flow below reads only from it, so
     * writing its value refreshes the whole screen.
     */
    private val mergedItemFlow: MutableStateFlow<TransactionDataItem?> =
        merge(confirmItemFlow.map { it?.item }, transactionDataFlow).stateInWith(viewModelScope, nullValue = null)

    /**
     * Title and action name stay null until a transaction arrives; their text never depends on the
     * transaction's contents.
     */
    override val title: StateFlow<StringResource?> = mergedItemFlow.map { item ->
        item?.let { StringResource(R.string.confirmation) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val actionName: StateFlow<StringResource?> = mergedItemFlow.map { item ->
        item?.let { StringResource(R.string.approve) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Empty list while no transaction is present.
     */
    override val content: StateFlow<List<Any>> = mergedItemFlow.map { item ->
        if (item == null) emptyList<Any>() else convertToTransactionConfirmData(item, null)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Gas editing is offered only when the transaction carries gas info.
     */
    override val enableGasChange: StateFlow<Boolean> = mergedItemFlow.map { input -> input?.gasInfo != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Next stays disabled until a transaction is present.
     */
    override val enabledNext: StateFlow<Boolean> = mergedItemFlow.map { input -> input != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickAction(
        walletAddress: String?,
        name: String?,
        iconUrl: String?
    ) {
        loadNotBlocking(AddressActionsLambda(walletAddress, this, name, iconUrl))
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickChangeBepGas() {
        loadNotBlocking(ChangeBepGasLambda(this))
    }

    override fun clickChangeErcGas() {
        loadNotBlocking(ChangeErcGasLambda(this))
    }

    override fun clickChangeErcNonce() {
        loadNotBlocking(ChangeErcNonceLambda(this))
    }

    /**
     * Null data copies nothing. The prefix picks only the toast title, and "@" is checked first;
     * "0xabc" gives the hash title but still copies the whole string.
     */
    override fun clickCopy(data: String?) {
        data?.let {
            sendCopyEvent(
                title = StringResource(
                    when {
                        it.startsWith("@") -> R.string.wallet_id_copied
                        it.startsWith("0x") -> R.string.hash_copied
                        else -> R.string.copied
                    }
                ),
                content = data
            )
        }
    }

    override fun clickMenu() {
        loadNotBlocking(ClickMenuLambda(this))
    }

    override fun clickNext() {
        loadNotBlocking(ClickNextLambda(this))
    }

    /**
     * Does nothing without a transaction. gasInfo must be GasInfo.Bep20, or the cast throws; only
     * the fee rate changes.
     */
    override fun changeBepGas(value: ChangeBepGasData) {
        val transaction = mergedItemFlow.value ?: return
        mergedItemFlow.value = transaction.copy(
            gasInfo = (transaction.gasInfo as GasInfo.Bep20).copy(
                gasBepFeeRate = value.gasBepFeeRate
            )
        )
    }

    /**
     * gasInfo must be GasInfo.Erc20, or the cast throws. Limit and price are replaced, and the
     * nonce is kept.
     */
    override fun changeErcGas(value: ChangeErcGasData) {
        val transaction = mergedItemFlow.value ?: return
        mergedItemFlow.value = transaction.copy(
            gasInfo = (transaction.gasInfo as GasInfo.Erc20).copy(
                gasLimit = value.gasLimit,
                gasPrice = value.gasPrice
            )
        )
    }

    /**
     * Only the nonce is replaced; gas limit and price are kept. gasInfo must be GasInfo.Erc20.
     */
    override fun changeErcNonce(value: BigInteger) {
        val transaction = mergedItemFlow.value ?: return
        mergedItemFlow.value = transaction.copy(
            gasInfo = (transaction.gasInfo as GasInfo.Erc20).copy(nonce = value)
        )
    }

    /**
     * The item's salaryId is sent as the company id.
     */
    override suspend fun addEmployee(addEmployeeTransaction: AddEmployeeConfirmItem) {
        payrollRepository.addEmployee(
            companyId = addEmployeeTransaction.salaryId,
            employee = addEmployeeTransaction.employee
        )
    }

    /**
     * Never returns; it always throws with the add-employee error text.
     */
    override suspend fun throwErrorAddEmployee(): Nothing {
        throw UserFacingException(R.string.error_add_employee)
    }

    /**
     * As with employees, salaryId is sent as the company id and name as the employer.
     */
    override suspend fun createCompany(crateCompanyTransaction: CreateCompanyConfirmItem) {
        payrollRepository.createEmployerCompany(
            companyId = crateCompanyTransaction.salaryId,
            employer = crateCompanyTransaction.name
        )
    }

    override suspend fun throwErrorCreateCompany(): Nothing {
        throw UserFacingException(R.string.error_create_company)
    }

    /**
     * Unlike the other actions, this one runs through loadBlocking.
     */
    override fun onPinConfirm(backDestination: Int?, goToMain: Boolean) {
        loadBlocking(PinConfirmLambda(this, goToMain, backDestination))
    }
}
