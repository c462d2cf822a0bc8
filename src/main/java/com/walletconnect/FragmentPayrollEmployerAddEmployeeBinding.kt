/*
 * Binds the add-or-edit-employee payroll form to its view model in both directions. Each
 * view-model state flow is registered under its own index from 0 to 12, and a change in any of
 * them sets the matching bit in dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under a lock, reads only the flows whose bits are set, and writes their values into
 * the matching views. User input goes back through callback objects created in init, each tagged
 * with a numeric source id that the _internalCallback methods route to view-model calls. A full
 * invalidation sets a separate bit that attaches every listener, and assigning the view model sets
 * one that forces every flow to be read again.
 */
package com.walletconnect

import com.veltero.app.bindings.InputBindings

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.veltero.app.generated.callback.AfterTextChanged
import com.veltero.app.generated.callback.Function0
import com.veltero.app.generated.callback.HeaderAction
import com.veltero.app.generated.callback.OnCheckedChangeListener
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.ui.views.InputView
import com.veltero.app.ui.views.PayrollCurrencyView
import com.veltero.app.utils.DatePeriod
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands views from the mapped array to the base class by slot index; for example, slot 1 is the
 * header, slot 15 the save button, and slot 0 the root ConstraintLayout that init handles.
 */
class FragmentPayrollEmployerAddEmployeeBinding private constructor(view: View, bindings: Array<Any?>) : PayrollEmployerAddEmployeeBindingBase(
    null,
    view,
    bindings[8] as AddressView,
    bindings[4] as InputView,
    bindings[10] as MaterialTextView,
    bindings[9] as MaterialTextView,
    bindings[2] as InputView,
    bindings[1] as HeaderView,
    bindings[3] as InputView,
    bindings[6] as MaterialTextView,
    bindings[5] as AppCompatEditText,
    bindings[7] as PayrollCurrencyView,
    bindings[15] as MaterialButton
), OnClickListener.Listener, OnCheckedChangeListener.Listener, Function0.Listener, HeaderAction.Listener, AfterTextChanged.Listener {

    /**
     * The layout is mapped into an array of 18 slots. Slots 0–15 are read by the primary
     * constructor and init, and slots 16 and 17 come from viewsWithIds and are not kept in any
     * field of this class.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 18, null, viewsWithIds))

    /**
     * These four listeners each hold this binding and are attached to the text inputs only during
     * a pass with the 0x4000 bit set.
     */
    val contactInputTextAttrChanged: ContactTextAttrChangedListener = ContactTextAttrChangedListener(this)
    val fullNameInputTextAttrChanged: FullNameTextAttrChangedListener = FullNameTextAttrChangedListener(this)
    val positionInputTextAttrChanged: PositionTextAttrChangedListener = PositionTextAttrChangedListener(this)
    val salaryInputTextAttrChanged: SalaryTextAttrChangedListener = SalaryTextAttrChangedListener(this)
    /**
     * Bits 0–12 stand for the 13 flows in the order executeBindings registers them, bit 13
     * (0x2000) stands for a new view model, and bit 14 (0x4000) for a full rebind. The starting
     * value of -1 is replaced by invalidateAll in init, and every read or write takes the lock on
     * this object.
     */
    var dirtyFlags: Long = -1L
    val noneRadio: RadioButton
    val dayRadio: RadioButton
    val weekRadio: RadioButton
    val monthRadio: RadioButton
    /**
     * The twelve callbacks get unique source ids 1 through 12 in init. Each _internalCallback
     * method uses these ids to tell its callbacks apart: clicks use 2, 3, 6, 7 and 12, and radio
     * changes use 8–11.
     */
    val saveClickCallback: OnClickListener
    val noneCheckedCallback: OnCheckedChangeListener
    val addressScannerCallback: Function0
    val backActionCallback: HeaderAction
    val dayCheckedCallback: OnCheckedChangeListener
    val addressChangedCallback: AfterTextChanged
    val weekCheckedCallback: OnCheckedChangeListener
    val startPeriodClickCallback: OnClickListener
    val salaryTypeClickCallback: OnClickListener
    val monthCheckedCallback: OnCheckedChangeListener
    val endPeriodClickCallback: OnClickListener
    val tokenClickCallback: OnClickListener

    /**
     * Clears the tags on the bound views, then stores this object under R.id.dataBinding on the
     * root view so the binding can be found from that view.
     */
    init {
        addressView.setTag(null)
        contactInput.setTag(null)
        endPeriodView.setTag(null)
        startPeriodView.setTag(null)
        fullNameInput.setTag(null)
        headerView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        noneRadio = bindings[11] as RadioButton
        noneRadio.setTag(null)
        dayRadio = bindings[12] as RadioButton
        dayRadio.setTag(null)
        weekRadio = bindings[13] as RadioButton
        weekRadio.setTag(null)
        monthRadio = bindings[14] as RadioButton
        monthRadio.setTag(null)
        positionInput.setTag(null)
        salaryTypeView.setTag(null)
        salaryInput.setTag(null)
        currencyView.setTag(null)
        saveButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Source ids must match the cases in the _internalCallback methods; for example, id 12 on
        // the save button reaches the clickSave branch.
        saveClickCallback = OnClickListener(this, 12)
        noneCheckedCallback = OnCheckedChangeListener(this, 8)
        addressScannerCallback = Function0(this, 4)
        backActionCallback = HeaderAction(this, 1)
        dayCheckedCallback = OnCheckedChangeListener(this, 9)
        addressChangedCallback = AfterTextChanged(this, 5)
        weekCheckedCallback = OnCheckedChangeListener(this, 10)
        startPeriodClickCallback = OnClickListener(this, 6)
        salaryTypeClickCallback = OnClickListener(this, 2)
        monthCheckedCallback = OnCheckedChangeListener(this, 11)
        endPeriodClickCallback = OnClickListener(this, 7)
        tokenClickCallback = OnClickListener(this, 3)
        // Runs after every callback field is assigned, so the rebind it requests, which attaches
        // those callbacks, never sees an unset field.
        invalidateAll()
    }

    /**
     * Reads the changed flows into locals first and then writes views in a second phase, touching
     * only views whose source bits are set.
     */
    override fun executeBindings() {
        var flags: Long
        // Copies and clears the flags under the same lock used by onFieldChange, setVariable and
        // invalidateAll. A change that arrives during this pass sets new bits for a later pass
        // instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = viewModel
        var endDate: Date? = null
        var contact: String? = null
        var addressOrWalletId: String? = null
        var address: AddressState? = null
        var periodStart: String? = null
        var saveEnabled = false
        var monthChecked = false
        var network: BalanceNetworkEntity? = null
        var token: BalanceTokenEntity? = null
        var noneChecked = false
        var weekChecked = false
        var fullName: String? = null
        var salary: String? = null
        var saveText: String? = null
        var dayChecked = false
        var headerTitle: String? = null
        var salaryTypeTitle: StringResource? = null
        var position: String? = null
        // 0x7fff covers bits 0–14. Each block's mask is its own flow bit plus 0x2000 and 0x4000;
        // for example, the contact mask 0x6001 is 0x4000 | 0x2000 | 0x1, so a new view model or a
        // full rebind reloads every field.
        if ((flags and 0x7fffL) != 0L) {
            if ((flags and 0x6001L) != 0L) {
                val contactFlow: MutableStateFlow<String>? = model?.contact
                // Registers the flow under local field id 0, which is the id onFieldChange maps
                // back to bit 0x1. A null model passes a null flow, and the value then stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, contactFlow)
                contact = contactFlow?.value
            }
            if ((flags and 0x6002L) != 0L) {
                val tokenFlow: MutableStateFlow<BalanceTokenEntity?>? = model?.token
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tokenFlow)
                token = tokenFlow?.value
            }
            if ((flags and 0x6004L) != 0L) {
                val companyFlow: StateFlow<EmployerCompanyItem?>? = model?.company
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, companyFlow)
                // Only the company's network is used, for the currency view.
                val company: EmployerCompanyItem? = companyFlow?.value
                network = company?.network
            }
            if ((flags and 0x6008L) != 0L) {
                val addressOrWalletIdFlow: StateFlow<String>? = model?.addressOrWalletId
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, addressOrWalletIdFlow)
                addressOrWalletId = addressOrWalletIdFlow?.value
            }
            if ((flags and 0x6010L) != 0L) {
                val addressFlow: StateFlow<AddressState>? = model?.address
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, addressFlow)
                address = addressFlow?.value
            }
            if ((flags and 0x6020L) != 0L) {
                val periodFlow: MutableStateFlow<DatePeriod?>? = model?.period
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, periodFlow)
                val period: DatePeriod? = periodFlow?.value
                // With no period, both periodStart and endDate stay null, and the end-date view
                // later shows an empty string.
                if (period != null) {
                    periodStart = period.periodStart
                    endDate = period.endDate
                }
            }
            if ((flags and 0x6040L) != 0L) {
                val salaryTypeFlow: MutableStateFlow<SalaryType>? = model?.salaryType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, salaryTypeFlow)
                val salaryType: SalaryType? = salaryTypeFlow?.value
                salaryTypeTitle = salaryType?.title
            }
            if ((flags and 0x6080L) != 0L) {
                val saveEnabledFlow: StateFlow<Boolean>? = model?.saveEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, saveEnabledFlow)
                // safeUnbox turns a null value, as when there is no model, into false, so the save
                // button is disabled.
                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledFlow?.value)
            }
            if ((flags and 0x6100L) != 0L) {
                val fullNameFlow: MutableStateFlow<String>? = model?.fullName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, fullNameFlow)
                fullName = fullNameFlow?.value
            }
            if ((flags and 0x6200L) != 0L) {
                val autoSendingTypeFlow: MutableStateFlow<AutoPayPeriod>? = model?.autoSendingType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, autoSendingTypeFlow)
                val autoSendingType: AutoPayPeriod? = autoSendingTypeFlow?.value
                // A non-null period makes exactly one of the four flags true, and a null one
                // leaves all four false, so no radio is checked.
                noneChecked = autoSendingType == AutoPayPeriod.NONE
                dayChecked = autoSendingType == AutoPayPeriod.DAY
                weekChecked = autoSendingType == AutoPayPeriod.WEEK
                monthChecked = autoSendingType == AutoPayPeriod.MONTH
            }
            if ((flags and 0x6400L) != 0L) {
                val positionFlow: MutableStateFlow<String>? = model?.position
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, positionFlow)
                position = positionFlow?.value
            }
            if ((flags and 0x6800L) != 0L) {
                val salaryFlow: MutableStateFlow<String>? = model?.salary
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, salaryFlow)
                salary = salaryFlow?.value
            }
            // 0x7000 is bit 12 (employee) plus the view-model and full-rebind bits.
            val employeeFlags = flags and 0x7000L
            if (employeeFlags != 0L) {
                val employeeFlow: StateFlow<EmployeeItem?>? = model?.employee
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, employeeFlow)
                val employee: EmployeeItem? = employeeFlow?.value
                // no employee yet means a new one is being added
                val isNew = employee == null
                if (employeeFlags != 0L) {
                    flags = flags or if (isNew) 327680L else 163840L
                }
                // The header title and save label both depend only on whether an employee exists;
                // for example, a null employee gives new_employee and add_teammate.
                headerTitle = headerView.resources.getString(if (isNew) R.string.new_employee else R.string.edit_employee)
                saveText = saveButton.resources.getString(if (isNew) R.string.add_teammate else R.string.save_changes)
            }
        }
        // From here on the block masks repeat the ones above, so every local is written to its
        // view only in the passes that computed it.
        if ((flags and 0x6010L) != 0L) {
            addressView.setAddress(address)
        }
        // Runs only when bit 0x4000 is set, which only invalidateAll does, so listeners are
        // attached on a full rebind and not on ordinary value changes.
        if ((flags and 0x4000L) != 0L) {
            addressView.setAddressCreate { addressScannerCallback.invoke() }
            addressView.setAfterTextChanged(addressChangedCallback)
            InputBindings.setTextWatcher(contactInput, contactInputTextAttrChanged)
            endPeriodView.setOnClickListener(endPeriodClickCallback)
            startPeriodView.setOnClickListener(startPeriodClickCallback)
            InputBindings.setTextWatcher(fullNameInput, fullNameInputTextAttrChanged)
            headerView.bindBackAction(backActionCallback)
            noneRadio.setOnCheckedChangeListener(noneCheckedCallback)
            dayRadio.setOnCheckedChangeListener(dayCheckedCallback)
            weekRadio.setOnCheckedChangeListener(weekCheckedCallback)
            monthRadio.setOnCheckedChangeListener(monthCheckedCallback)
            InputBindings.setTextWatcher(positionInput, positionInputTextAttrChanged)
            salaryTypeView.setOnClickListener(salaryTypeClickCallback)
            val salaryView: TextView = salaryInput
            // the salary field always gets the input watcher attached
            val watcherEnabled: Boolean? = true
            if (watcherEnabled == true) {
                salaryView.addTextChangedListener(TextWatcherAdapter { })
            }
            TextBindings.setTextWatcher(salaryInput, salaryInputTextAttrChanged)
            currencyView.setOnClickListener(tokenClickCallback)
            saveButton.setOnClickListener(saveClickCallback)
        }
        if ((flags and 0x6008L) != 0L) {
            addressView.setText(addressOrWalletId)
        }
        if ((flags and 0x6001L) != 0L) {
            contactInput.setText(contact)
        }
        if ((flags and 0x6020L) != 0L) {
            val endView: TextView = endPeriodView
            // A null end date shows as an empty string, and a non-null one is formatted by
            // formatDate.
            val endText: String? = if (endDate != null) formatDate(endDate) else null
            endView.setText(endText ?: "")
            TextBindings.setText(startPeriodView, periodStart)
        }
        if ((flags and 0x6100L) != 0L) {
            fullNameInput.setText(fullName)
        }
        // Uses the employee mask, so the header title and save label are refreshed whenever the
        // employee flow or the model changes.
        if ((flags and 0x7000L) != 0L) {
            headerView.setHeaderTitle(headerTitle)
            TextBindings.setText(saveButton, saveText)
        }
        if ((flags and 0x6200L) != 0L) {
            ViewBindings.setChecked(noneRadio, noneChecked)
            ViewBindings.setChecked(dayRadio, dayChecked)
            ViewBindings.setChecked(weekRadio, weekChecked)
            ViewBindings.setChecked(monthRadio, monthChecked)
        }
        if ((flags and 0x6400L) != 0L) {
            positionInput.setText(position)
        }
        if ((flags and 0x6040L) != 0L) {
            TextBindings.setText(salaryTypeView, salaryTypeTitle)
        }
        if ((flags and 0x6800L) != 0L) {
            TextBindings.setText(salaryInput, salary)
        }
        // The network and the token come from different flows, so each is set on the currency view
        // only when its own bit changes.
        if ((flags and 0x6004L) != 0L) {
            val currency: PayrollCurrencyView = currencyView
            currency.setNetwork(network)
        }
        if ((flags and 0x6002L) != 0L) {
            val currency: PayrollCurrencyView = currencyView
            currency.token = token
        }
        if ((flags and 0x6080L) != 0L) {
            saveButton.setEnabled(saveEnabled)
        }
    }

    /**
     * Reports pending work whenever any bit is set, including the one-time 0x4000 bit before the
     * first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags with 0x4000 instead of adding to them. Because that bit is in every block
     * mask, the next pass reloads every value and attaches the listeners again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16384L
        }
        requestRebind()
    }

    /**
     * localFieldId is the index given to updateStateFlowRegistration, and it sets bit 1 shl
     * localFieldId; for example, id 5 (period) sets 0x20. Any fieldId other than 0 returns false
     * and marks nothing.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                obj as MutableStateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                true
            }
            1 -> {
                obj as MutableStateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 2L }
                true
            }
            2 -> {
                obj as StateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 4L }
                true
            }
            3 -> {
                obj as StateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 8L }
                true
            }
            4 -> {
                obj as StateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
                true
            }
            5 -> {
                obj as MutableStateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
                true
            }
            6 -> {
                obj as MutableStateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
                true
            }
            7 -> {
                obj as StateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
                true
            }
            8 -> {
                obj as MutableStateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
                true
            }
            9 -> {
                obj as MutableStateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }
                true
            }
            10 -> {
                obj as MutableStateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }
                true
            }
            11 -> {
                obj as MutableStateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x800L }
                true
            }
            12 -> {
                obj as StateFlow<*>?
                if (fieldId != 0) return false
                synchronized(this) { dirtyFlags = dirtyFlags or 0x1000L }
                true
            }
            else -> false
        }
    }

    /**
     * Only the address-scanner callback (id 4) is a Function0 here, so sourceId is not checked. It
     * returns null whether or not a model is set.
     */
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        val model = viewModel
        if (model != null) {
            model.clickAddressScanner()
        }
        return null
    }

    /**
     * The back action (id 1) is the only HeaderAction, so it goes straight to clickBack.
     */
    override fun _internalCallbackOnAction(sourceId: Int) {
        val model = viewModel
        if (model != null) {
            model.clickBack()
        }
    }

    /**
     * Null text from the address view is passed to the model as an empty string.
     */
    override fun _internalCallbackOnChange1(sourceId: Int, text: String?) {
        val model = viewModel
        if (model != null) {
            model.setAddress(text.orEmpty())
        }
    }

    /**
     * Ids 8–11 map to NONE, DAY, WEEK and MONTH. The checked state is passed along as well, so an
     * unchecked radio also reaches the model.
     */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, button: CompoundButton?, checked: Boolean) {
        when (sourceId) {
            8 -> {
                val model = viewModel
                if (model != null) {
                    model.clickChangeAutoSendingType(AutoPayPeriod.NONE, checked)
                }
            }
            9 -> {
                val model = viewModel
                if (model != null) {
                    model.clickChangeAutoSendingType(AutoPayPeriod.DAY, checked)
                }
            }
            10 -> {
                val model = viewModel
                if (model != null) {
                    model.clickChangeAutoSendingType(AutoPayPeriod.WEEK, checked)
                }
            }
            11 -> {
                val model = viewModel
                if (model != null) {
                    model.clickChangeAutoSendingType(AutoPayPeriod.MONTH, checked)
                }
            }
            else -> {}
        }
    }

    /**
     * Ids 2, 3, 6, 7 and 12 are the click callbacks, and any other id is ignored. Every branch
     * does nothing while the view model is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            2 -> {
                val model = viewModel
                if (model != null) {
                    model.clickChangeSalaryType()
                }
            }
            3 -> {
                val model = viewModel
                if (model != null) {
                    model.clickChangeToken()
                }
            }
            6 -> {
                val model = viewModel
                if (model != null) {
                    model.clickChangeStartContractPeriod()
                }
            }
            7 -> {
                val model = viewModel
                if (model != null) {
                    model.clickChangeEndContractPeriod()
                }
            }
            12 -> {
                val model = viewModel
                if (model != null) {
                    model.clickSave()
                }
            }
            else -> {}
        }
    }

    /**
     * Only variable id 22 is accepted. It sets 0x2000, which is in every block mask, so the next
     * pass re-registers every flow against the new model. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (22 == variableId) {
            viewModel = variable as PayrollEmployerAddEmployeeContract.ViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            notifyPropertyChanged(22)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Lists the two layout ids that fill array slots 16 and 17 of the 18 mapped by the secondary
     * constructor.
     */
    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            viewsWithIds.put(R.id.salaryTitle, 16)
            viewsWithIds.put(R.id.contractTitle, 17)
        }
    }
}
