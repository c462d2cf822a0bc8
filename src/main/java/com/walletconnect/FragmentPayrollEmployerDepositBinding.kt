/*
 * Binds the payroll employer deposit screen's views to seven flows of its view model and routes
 * taps, refreshes and the header action back to that view model. Each change sets a bit in
 * dirtyFlags: onFieldChange sets a flow's bit, setVariable sets the view-model bit and
 * invalidateAll the full-rebind bit. requestRebind then leads to executeBindings, which takes and
 * clears the flags under the lock. It re-reads and re-registers only the flows whose masks match,
 * then updates only the views those values feed. Listeners are attached only on a full rebind.
 */
package com.walletconnect

import com.veltero.app.bindings.AmountBindings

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
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.HeaderView
import com.veltero.app.ui.views.PayrollCurrencyView
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal

class FragmentPayrollEmployerDepositBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : BaseDataBinding(null, view,
    bindings[4] as MaterialTextView, bindings[3] as PayrollCurrencyView, bindings[1] as HeaderView,
    bindings[6] as MaterialButton),
    OnRefreshListener.Listener, OnClickListener.Listener, HeaderAction.Listener {
    companion object {
        /**
         * Maps two layout ids to binding slots 7 and 8 so mapBindings collects those views too.
         * This class does not bind them further.
         */
        @JvmField
        val VIEW_ID_TO_INDEX: SparseIntArray = SparseIntArray().also {
            it.put(R.id.balanceIcon, 7)
            it.put(R.id.balanceTitle, 8)
        }
    }
    val amountChangeListener: AmountChangeListener = AmountChangeListener(this)

    // Bits 0-6 mark the observed flows, bit 7 the view model, bit 8 a full rebind.
    var dirtyFlags: Long = -1L
    val refreshLayout: SwipeRefreshLayout = bindings[2] as SwipeRefreshLayout
    val amountView: AmountView = bindings[5] as AmountView
    val refreshCallback: OnRefreshListener
    val nextClickCallback: OnClickListener
    val currencyCallback: HeaderAction
    val currencyClickCallback: OnClickListener

    /**
     * mapBindings fills a nine-slot array. The primary constructor casts slots 0 to 6 to the root
     * layout, header, refresh layout, currency view, balance text, amount view and next button.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_ID_TO_INDEX))
    init {
        // Clears each bound view's tag, then registers this binding on the root view under
        // R.id.dataBinding.
        this.balanceText.setTag(null)
        this.currencyView.setTag(null)
        this.headerView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.refreshLayout.setTag(null)
        this.amountView.setTag(null)
        this.nextButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Each callback carries a source id: 1 header action, 2 refresh, 3 currency tap, 4 next
        // tap. The _internalCallback methods dispatch on these ids.
        refreshCallback = OnRefreshListener(this, 2)
        nextClickCallback = OnClickListener(this, 4)
        currencyCallback = HeaderAction(this, 1)
        currencyClickCallback = OnClickListener(this, 3)
        // Replaces the initial -1 flags with bit 8 alone. Every mask in executeBindings includes
        // 0x100, so the first pass still reads all flows and wires all listeners.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirty: Long = 0L
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: PayrollEmployerDepositContract.ViewModel? = this.viewModel
        var dataValid = false
        var walletToken: BalanceTokenEntity? = null
        var balanceWithSymbolValue: String? = null
        var network: BalanceNetworkEntity? = null
        var amount: String? = null
        var currencyToken: BalanceTokenEntity? = null
        var salaryOfDay: BigDecimal? = null
        var loading = false
        // Each inner mask is 0x180 plus one flow bit. For example, a salaryOfDay change sets bit
        // 4, so dirty is 0x4 and only the 0x184 branches run. A new view model (0x80) or full
        // rebind (0x100) runs all of them.
        if ((dirty and 0x1ffL) != 0L) {
            if ((dirty and 0x181L) != 0L) {
                val currency = viewModel?.currency
                // Registration slot 0 is the localFieldId that onFieldChange later receives for
                // this flow. A null view model registers null, and the value stays at its default.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currency)
                currencyToken = currency?.value
            }
            if ((dirty and 0x182L) != 0L) {
                val dataValidFlow = viewModel?.dataValid
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dataValidFlow)
                // A null flow or null value unboxes to false, so the next button is disabled
                // without a view model.
                dataValid = safeUnbox(dataValidFlow?.value)
            }
            if ((dirty and 0x184L) != 0L) {
                val salaryOfDayFlow = viewModel?.salaryOfDay
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, salaryOfDayFlow)
                salaryOfDay = salaryOfDayFlow?.value
            }
            if ((dirty and 0x188L) != 0L) {
                val currencyWallet = viewModel?.currencyWallet
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, currencyWallet)
                walletToken = currencyWallet?.value
                balanceWithSymbolValue = walletToken?.balanceWithSymbolValue
            }
            if ((dirty and 0x190L) != 0L) {
                val amountFlow = viewModel?.amount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, amountFlow)
                amount = amountFlow?.value
            }
            if ((dirty and 0x1a0L) != 0L) {
                val loadingData = viewModel?.loadingData
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, loadingData)
                loading = safeUnbox(loadingData?.value)
            }
            if ((dirty and 0x1c0L) != 0L) {
                val companyFlow = viewModel?.company
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, companyFlow)
                val company: EmployerCompanyItem? = companyFlow?.value
                network = company?.network
            }
        }
        // Both the balance text and the amount view's token come from the currencyWallet value, so
        // they change together.
        if ((dirty and 0x188L) != 0L) {
            TextBindings.setText(this.balanceText, balanceWithSymbolValue)
            this.amountView.token = walletToken
        }
        // The callback objects are created once in init, so setting them only on a full rebind is
        // enough.
        if ((dirty and 0x100L) != 0L) {
            this.currencyView.setOnClickListener(this.currencyClickCallback)
            this.headerView.bindBackAction(this.currencyCallback)
            this.refreshLayout.setOnRefreshListener(this.refreshCallback)
            AmountBindings.setAmountListener(this.amountView, this.amountChangeListener)
            this.nextButton.setOnClickListener(this.nextClickCallback)
        }
        if ((dirty and 0x1c0L) != 0L) {
            this.currencyView.setNetwork(network)
        }
        if ((dirty and 0x184L) != 0L) {
            this.currencyView.salaryOfDay = salaryOfDay
        }
        if ((dirty and 0x181L) != 0L) {
            this.currencyView.token = currencyToken
        }
        if ((dirty and 0x1a0L) != 0L) {
            this.refreshLayout.setRefreshing(loading)
        }
        if ((dirty and 0x190L) != 0L) {
            AmountBindings.setAmount(this.amountView, amount)
        }
        if ((dirty and 0x182L) != 0L) {
            this.nextButton.setEnabled(dataValid)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, including bits set after the last pass started.
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since bit 8 alone already selects every branch.
            this.dirtyFlags = 256L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // localFieldId is the registration slot used in executeBindings, and each slot sets bit 1
        // shl slot. Only fieldId 0 is accepted. Any other fieldId, or an unknown slot, returns
        // false and leaves the flags unchanged.
        when (localFieldId) {
            0 -> {
                val flow: StateFlow<*>? = obj as StateFlow<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1L
                }
                return true
            }
            1 -> {
                val flow: StateFlow<*>? = obj as StateFlow<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 2L
                }
                return true
            }
            2 -> {
                val flow: StateFlow<*>? = obj as StateFlow<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 4L
                }
                return true
            }
            3 -> {
                val flow: StateFlow<*>? = obj as StateFlow<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 8L
                }
                return true
            }
            4 -> {
                // Slot 4 holds the amount flow, which is cast as a MutableStateFlow, unlike the
                // others.
                val flow: MutableStateFlow<*>? = obj as MutableStateFlow<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 16L
                }
                return true
            }
            5 -> {
                val flow: StateFlow<*>? = obj as StateFlow<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 32L
                }
                return true
            }
            6 -> {
                val flow: StateFlow<*>? = obj as StateFlow<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 64L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun _internalCallbackOnAction(sourceId: Int) {
        // Only one HeaderAction exists, so the source id is ignored and every action goes back.
        this.viewModel?.clickBack()
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Source 3 opens the currency choice and source 4 proceeds. Any other id is ignored.
        if (sourceId != 3) {
            if (sourceId == 4) {
                val viewModel: PayrollEmployerDepositContract.ViewModel? = this.viewModel
                viewModel?.clickNext()
            }
        } else {
            val viewModel: PayrollEmployerDepositContract.ViewModel? = this.viewModel
            viewModel?.clickCurrency()
        }
    }

    override fun _internalCallbackOnRefresh(sourceId: Int) {
        // Pull-to-refresh asks the view model to reload. Its loadingData flow drives the
        // refreshing spinner.
        this.viewModel?.update()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 22 is handled, as the view model. Setting it sets bit 7, so the next
        // pass re-registers all seven flows against the new model and re-reads their values.
        if (22 != variableId) {
            return false
        }
        this.viewModel = value as PayrollEmployerDepositContract.ViewModel?
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 128L
        }
        notifyPropertyChanged(22)
        requestRebind()
        return true
    }
}
