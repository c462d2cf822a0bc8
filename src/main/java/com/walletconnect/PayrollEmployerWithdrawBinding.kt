/*
 * Binds the payroll employer withdraw screen's views to a view model set under variable id 22. It
 * pushes seven state flows into the views and sends taps, pull-to-refresh and the header back
 * action to the view model. The view model variable and each flow own one bit in dirtyFlags, and
 * bit 0x100 means a full rebind. setVariable, onFieldChange and invalidateAll set bits under a
 * lock and request a rebind. executeBindings then takes and clears those bits, and re-registers
 * and updates only the flows and views whose masks match. Edits in the amount view flow back into
 * the view model's amount through callbacks.
 */
package com.walletconnect

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.TextBindings

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltero.app.generated.callback.HeaderAction
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.generated.callback.OnRefreshListener
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.ui.views.PayrollCurrencyView
import com.veltero.app.bindings.AmountBindings
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Slots 0 to 8 of variables are the mapped views: 0 root, 1 header, 2 refresh layout, 3 currency
 * view, 4 balance text, 5 amount view, 6 next button, and 7 and 8 balance icon and title. The base
 * class receives slots 4, 3, 1 and 6.
 */
class PayrollEmployerWithdrawBinding private constructor(variable: View, variables: Array<Any?>) :
    BasePayrollEmployerWithdrawBinding(null, variable, variables[4] as MaterialTextView, variables[3] as PayrollCurrencyView, variables[1] as HeaderView, variables[6] as MaterialButton),
    OnRefreshListener.Listener,
    HeaderAction.Listener,
    OnClickListener.Listener {

    /**
     * Maps 9 views from the layout, finding the two listed in VIEW_ID_INDEXES by their ids, and
     * hands the array to the private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_ID_INDEXES))

    companion object {
        // Places the two views found by id into slots 7 and 8 of the mapped array.
        val VIEW_ID_INDEXES = SparseIntArray().apply {
            put(R.id.balanceIcon, 7)
            put(R.id.balanceTitle, 8)
        }
    }

    /**
     * Copies the amount view's text into the view model's amount flow. It writes only when the
     * text differs from the stored value, so a value just bound into the view is not assigned
     * back. With no view model it does nothing.
     */
    val callbacks = Callback2 { viewModel?.amount?.let { if (it.value != amountView.text) it.value = amountView.text } }
    /**
     * The numbers are source ids handed back to the _internalCallback methods: 1 header back, 2
     * refresh, 3 currency tap, 4 next tap.
     */
    val actionListener = HeaderAction(this, 1)
    val nextClickListener = OnClickListener(this, 4)
    val currencyClickListener = OnClickListener(this, 3)
    val refreshListener = OnRefreshListener(this, 2)
    /**
     * Bits 0x1 to 0x40 mark the flows with local field ids 0 to 6, bit 0x80 the view model and bit
     * 0x100 a full rebind. Every read or write of this field is guarded by synchronized(this).
     */
    var dirtyFlags: Long = -1
    val refreshLayout: SwipeRefreshLayout
    val amountView: AmountView

    init {
        // Представления без собственных полей: только проверка типа
        variables[7] as ShapeableImageView
        variables[8] as MaterialTextView
        // Clears the tags of the mapped views now that each one has been found.
        balanceView.setTag(null)
        currencyView.setTag(null)
        headerView.setTag(null)
        (variables[0] as ConstraintLayout).setTag(null)
        refreshLayout = variables[2] as SwipeRefreshLayout
        refreshLayout.setTag(null)
        amountView = variables[5] as AmountView
        amountView.setTag(null)
        nextButton.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so the binding can be
        // reached from the view.
        variable.setTag(R.id.dataBinding, this)
        // Sets only bit 0x100. Every mask below includes that bit, so the first pass reads all
        // seven flows and also attaches the listeners.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 22, the view model, is handled; any other id returns false so the caller knows
        // it was not taken. Bit 0x80 is shared by every flow mask, so the next pass re-registers
        // all flows on the new view model without attaching the listeners again.
        if (22 == variableId) {
            viewModel = variable as PayrollEmployerWithdrawContract.ViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128
            }
            notifyPropertyChanged(22)
            requestRebind()
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing into them, because bit 0x100 alone already
            // covers every view update.
            dirtyFlags = 256
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, variableId: Int): Boolean {
        // Each localFieldId is the slot one flow was registered under in executeBindings, and
        // variableId 0 means its value changed; the cast only checks the type. For example, an
        // emission of amount arrives as field 4 and sets 0x10, so only the 0x190 branches run in
        // the next pass.
        when (localFieldId) {
            0 -> {
                variable as StateFlow<*>?
                if (variableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                variable as StateFlow<*>?
                if (variableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                variable as StateFlow<*>?
                if (variableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                variable as StateFlow<*>?
                if (variableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                // Amount is cast as mutable because the amount view's callback writes into it.
                variable as MutableStateFlow<*>?
                if (variableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                variable as StateFlow<*>?
                if (variableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                variable as StateFlow<*>?
                if (variableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
        }
        // Unknown field ids set no bit and cause no rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var token: BalanceTokenEntity? = null
        var loadingData = false
        var currencyWalletValueBalanceWithSymbolValue: String? = null
        var dataValidValue: Boolean
        var network: BalanceNetworkEntity? = null
        var salaryOfDayValue: BigDecimal? = null
        var amountValue: String? = null
        // When no bit in 0x1ff is set, nothing is read and every update below is skipped.
        if ((dirtyFlags and 0x1ff) != 0L) {
            // Each read re-registers its slot with the current view model's flow, which swaps the
            // subscription when the view model has changed. With a null view model both the flow
            // and the value are null.
            if ((dirtyFlags and 0x181) != 0L) {
                val currency = viewModel?.currency
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currency)
                token = currency?.value
            }
            if ((dirtyFlags and 0x182) != 0L) {
                val dataValid = viewModel?.dataValid
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dataValid)
                // safeUnbox turns a null value into false, so the next button stays disabled until
                // dataValid holds true.
                dataValidValue = ViewDataBinding.safeUnbox(dataValid?.value)
            } else {
                dataValidValue = false
            }
            if ((dirtyFlags and 0x184) != 0L) {
                val salaryOfDay = viewModel?.salaryOfDay
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, salaryOfDay)
                salaryOfDayValue = salaryOfDay?.value
            }
            if ((dirtyFlags and 0x188) != 0L) {
                val currencyWallet = viewModel?.currencyWallet
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, currencyWallet)
                currencyWalletValueBalanceWithSymbolValue = currencyWallet?.value?.balanceWithSymbolValue
            }
            if ((dirtyFlags and 0x190) != 0L) {
                val amount = viewModel?.amount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, amount)
                amountValue = amount?.value
            }
            if ((dirtyFlags and 0x1a0) != 0L) {
                val loading = viewModel?.loadingData
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, loading)
                loadingData = ViewDataBinding.safeUnbox(loading?.value)
            }
            if ((dirtyFlags and 0x1c0) != 0L) {
                val company = viewModel?.company
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, company)
                val value = company?.value
                network = value?.network
            }
        } else {
            dataValidValue = false
        }
        // Each view update runs under the same mask as the read that filled its value, so no view
        // gets a value that was not read in this pass.
        if ((dirtyFlags and 0x188) != 0L) {
            TextBindings.setText(balanceView, currencyWalletValueBalanceWithSymbolValue)
        }
        // Listeners are attached only on a full rebind, not when the view model changes. They
        // reach whatever view model is current through the source ids, so they need no
        // re-attaching.
        if ((dirtyFlags and 0x100) != 0L) {
            currencyView.setOnClickListener(currencyClickListener)
            headerView.bindBackAction(actionListener)
            refreshLayout.setOnRefreshListener(refreshListener)
            AmountBindings.setAmountListener(amountView, callbacks)
            nextButton.setOnClickListener(nextClickListener)
        }
        if ((dirtyFlags and 0x1c0) != 0L) {
            currencyView.setNetwork(network)
        }
        if ((dirtyFlags and 0x184) != 0L) {
            currencyView.salaryOfDay = salaryOfDayValue
        }
        if ((dirtyFlags and 0x181) != 0L) {
            currencyView.token = token
            amountView.token = token
        }
        if ((dirtyFlags and 0x1a0) != 0L) {
            refreshLayout.isRefreshing = loadingData
        }
        if ((dirtyFlags and 0x190) != 0L) {
            AmountBindings.setAmount(amountView, amountValue)
        }
        if ((dirtyFlags and 0x182) != 0L) {
            nextButton.isEnabled = dataValidValue
        }
    }

    override fun _internalCallbackOnRefresh(sourceId: Int) {
        // Refresh and the header action each have a single source, so sourceId is not checked.
        viewModel?.update()
    }

    override fun _internalCallbackOnAction(sourceId: Int) {
        viewModel?.clickBack()
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Only source ids 3 and 4 are click sources; any other id does nothing.
        when (sourceId) {
            3 -> {
                viewModel?.clickCurrency()
            }
            4 -> {
                viewModel?.clickNext()
            }
        }
    }
}
