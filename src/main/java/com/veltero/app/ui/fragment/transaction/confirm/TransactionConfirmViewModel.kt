/*
 * Drives the confirmation screen for one transaction read from the navigation arguments, which
 * hold either a ConfirmTransactionItem or a bare TransactionDataItem. Both sources merge into one
 * mutable state, mergedItemFlow. Every derived flow (title, button label, list rows, enable flags)
 * maps from it, and the gas and nonce setters overwrite it with edited copies, so the screen
 * follows each edit. Clicks open dialogs and editors seeded from that state. After the PIN dialog,
 * onPinConfirm sends the transaction, runs any payroll back-end step named by the confirm item,
 * then opens the transaction details.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.RemoveEmployeeRequest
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
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.fragment.transaction.details.TransactionActionData
import com.walletconnect.UserFacingException
import com.walletconnect.StringResource
import com.walletconnect.TransactionSubmitter
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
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
     * Holds the wrapper when the screen is opened with a ConfirmTransactionItem; onPinConfirm also
     * reads its follow-up actions from here. It starts as null.
     */
    private val confirmItemFlow: MutableStateFlow<ConfirmTransactionItem?> = arguments
        .stateInIo(viewModelScope, ConfirmTransactionItem::class)
        .stateInWith(viewModelScope, null)

    /**
     * Filled instead when the arguments hold a bare TransactionDataItem; such a screen has no
     * follow-up actions.
     */
    private val transactionDataFlow: MutableStateFlow<TransactionDataItem?> =
        arguments.stateInIo(viewModelScope, TransactionDataItem::class)
            .stateInWith(viewModelScope, null)

    /**
     * Single source for the shown transaction: both argument flows feed it, and changeBepGas,
     * changeErcGas and changeErcNonce write edited copies back into it, so every flow below
     * recomputes.
     */
    private val mergedItemFlow: MutableStateFlow<TransactionDataItem?> =
        merge(confirmItemFlow.map { it?.item }, transactionDataFlow).stateInWith(viewModelScope, null)

    /**
     * Title and button label stay null until a transaction is present. Eagerly starts collecting
     * at once in viewModelScope, so values exist before the fragment subscribes.
     */
    override val title: StateFlow<StringResource?> = mergedItemFlow.map { item ->
        item?.let { StringResource(R.string.confirmation) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val actionName: StateFlow<StringResource?> = mergedItemFlow.map { item ->
        item?.let { StringResource(R.string.approve) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Rows come from convertToTransactionConfirmData with a null second argument. A StateFlow
     * drops equal values, so an edit that leaves every field unchanged does not rebuild the list.
     */
    override val content: StateFlow<List<Any>> = mergedItemFlow.map { item ->
        if (item == null) emptyList<Any>() else convertToTransactionConfirmData(item, null)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The gas edit is enabled only when the transaction carries gas info; enabledNext likewise
     * waits for any transaction at all.
     */
    override val enableGasChange: StateFlow<Boolean> = mergedItemFlow.map { input -> input?.gasInfo != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val enabledNext: StateFlow<Boolean> = mergedItemFlow.map { input -> input != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickAction(
        walletAddress: String?,
        name: String?,
        iconUrl: String?
    ) {
        loadNotBlocking {
            // An address-less row cannot open the sheet.
            navigateTo(R.id.addressActionsDialog, AddressActionsDialogData(walletAddress ?: throw UserFacingException(R.string.error_address), name, iconUrl))
        }
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickChangeBepGas() {
        loadNotBlocking {
            // Precondition: the current transaction holds Bep20 gas info, or the cast throws. The
            // editor is seeded with the current fee rate.
            val gasInfo = mergedItemFlow.requireValue().gasInfo as GasInfo.Bep20
            navigateTo(R.id.changeBepGasFragment, ChangeBepGasData(gasInfo.feeRate))
        }
    }

    override fun clickChangeErcGas() {
        loadNotBlocking {
            val item = mergedItemFlow.requireValue()
            // The ERC editor is seeded with the current price in wei, the gas limit and the
            // network's native token; non-Erc20 gas info fails the cast.
            val gasInfo = item.gasInfo as GasInfo.Erc20
            navigateTo(R.id.changeErcGasFragment, ChangeErcGasData(gasInfo.gasPriceInWei, gasInfo.gasLimit, item.network.nativeToken))
        }
    }

    override fun clickChangeErcNonce() {
        loadNotBlocking {
            // The current nonce itself is the navigation argument; the fragment feeds a
            // "key_new_nonce" result back into changeErcNonce.
            navigateTo(R.id.changeNonceFragment, (mergedItemFlow.requireValue().gasInfo as GasInfo.Erc20).nonce)
        }
    }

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
                value = data
            )
        }
    }

    override fun clickMenu() {
        loadNotBlocking {
            // EVM transactions offer gas and nonce, Bitcoin ones the fee rate; TRON has no settings.
            when (mergedItemFlow.requireValue().type) {
                ProtocolType.ERC20 -> navigateTo(R.id.transactionErcMenuDialog)
                ProtocolType.BEP20 -> navigateTo(R.id.transactionBepMenuDialog)
                else -> Unit
            }
        }
    }

    /**
     * Nothing is sent here; this only opens the PIN dialog with the confirm-transaction
     * description.
     */
    override fun clickNext() {
        loadNotBlocking {
            navigateTo(R.id.pinConfirmDialog, StringResource(R.string.confirm_transaction_pin_description))
        }
    }

    override fun changeBepGas(value: ChangeBepGasData) {
        // No-op when no transaction is loaded. Only feeRate changes; the other fields of the
        // transaction and its gas info are kept.
        val transaction = mergedItemFlow.value ?: return
        mergedItemFlow.value = transaction.copy(
            gasInfo = (transaction.gasInfo as GasInfo.Bep20).copy(
                feeRate = value.price
            )
        )
    }

    override fun changeErcGas(value: ChangeErcGasData) {
        val transaction = mergedItemFlow.value ?: return
        // The editor's amount becomes gasLimit and its price becomes gasPriceInWei; the nonce and
        // all other fields are kept.
        mergedItemFlow.value = transaction.copy(
            gasInfo = (transaction.gasInfo as GasInfo.Erc20).copy(
                gasLimit = value.amount,
                gasPriceInWei = value.price
            )
        )
    }

    override fun changeErcNonce(value: BigInteger) {
        // Same null guard as the other setters; only the nonce is replaced, and content then
        // recomputes from the new copy.
        val transaction = mergedItemFlow.value ?: return
        mergedItemFlow.value = transaction.copy(
            gasInfo = (transaction.gasInfo as GasInfo.Erc20).copy(nonce = value)
        )
    }

    /**
     * The item's salaryId is sent as the company id. An employee moved to a new address is dropped
     * under the old one.
     */
    override suspend fun addEmployee(addEmployeeTransaction: AddEmployeeConfirmItem) {
        payrollRepository.addEmployee(
            networkName = addEmployeeTransaction.salaryId,
            employee = addEmployeeTransaction.employee
        )
        // The comparison ignores case, so "0xAB" and "0xab" count as the same address and nothing
        // is removed; a null oldAddress also skips removal. The removal runs only after the add
        // has returned.
        addEmployeeTransaction.oldAddress?.takeUnless { it.equals(addEmployeeTransaction.employee.address, true) }
            ?.let { payrollRepository.removeEmployee(RemoveEmployeeRequest(addEmployeeTransaction.salaryId, listOf(it))) }
    }

    /**
     * Returns Nothing, so onConfirm can place it on the right of an elvis when the payload is
     * missing.
     */
    override suspend fun throwErrorAddEmployee(): Nothing {
        throw UserFacingException(R.string.error_add_employee)
    }

    /**
     * The salaryId is sent as the network name and the item's name as the company name.
     */
    override suspend fun createCompany(crateCompanyTransaction: CreateCompanyConfirmItem) {
        payrollRepository.createEmployerCompany(
            networkName = crateCompanyTransaction.salaryId,
            companyName = crateCompanyTransaction.name
        )
    }

    override suspend fun throwErrorCreateCompany(): Nothing {
        throw UserFacingException(R.string.error_create_company)
    }

    /**
     * The pop target is resolved like this: a set backDestination wins; otherwise goToMain=true
     * gives generalFragment and goToMain=false gives null.
     */
    override fun onPinConfirm(backDestination: Int?, goToMain: Boolean) {
        // Order matters: the transaction is sent first, then the back-end step runs, then
        // navigation happens. If sending or the step throws, the later steps do not run.
        loadBlocking {
            // Null when the screen was opened with a bare TransactionDataItem; then no back-end
            // step runs and the details get null completion fields.
            val confirmItem = confirmItemFlow.value
            val item = mergedItemFlow.requireValue()
            transactionUseCases.submit(item)
            confirmItem?.onConfirmAction?.let { onConfirm(it, confirmItem.onConfirmItem) }
            // The sent transaction's details replace this screen, over the screen the flow began on.
            navigateTo(
                R.id.action_global_transactionDetailsFragment,
                TransactionActionData(item, confirmItem?.onCompleteAction, confirmItem?.onCompleteItem),
                popUpResId = backDestination ?: if (goToMain) R.id.generalFragment else null
            )
        }
    }

    /**
     * The back-end step of a payroll transaction, once it is sent: the item is the JSON the
     * payroll screen put in the confirm item (a removal's is the back end's request itself).
     */
    override suspend fun onConfirm(action: String, onConfirmItem: String?) {
        // An action not listed here does nothing. Create and add need a payload and throw their
        // user-facing errors without one, while a removal without a payload is skipped silently.
        when (action) {
            // Each parse builds a fresh Jackson mapper, and a malformed payload makes readValue
            // throw.
            TransactionConfirmActionHolder.ACTION_CREATE_COMPANY ->
                createCompany(onConfirmItem?.let { jacksonObjectMapper().readValue<CreateCompanyConfirmItem>(it) } ?: throwErrorCreateCompany())
            TransactionConfirmActionHolder.ACTION_ADD_EMPLOYEE ->
                addEmployee(onConfirmItem?.let { jacksonObjectMapper().readValue<AddEmployeeConfirmItem>(it) } ?: throwErrorAddEmployee())
            // Clears the current company; any payload is ignored.
            TransactionConfirmActionHolder.ACTION_DELETE_COMPANY -> payrollEmployerManager.updateCompany(null)
            TransactionConfirmActionHolder.ACTION_REMOVE_EMPLOYEE ->
                onConfirmItem?.let { payrollRepository.removeEmployee(jacksonObjectMapper().readValue<RemoveEmployeeRequest>(it)) }
        }
    }
}
