/*
 * Binds the payroll employee-details layout to its view model. It reads the employee item and the
 * payouts count from two StateFlows, writes the name, position and address text, sets the two list
 * adapters and routes six click targets to view-model actions. Setters and flow callbacks only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. Bit 0x1 is the
 * employee flow, 0x2 the payouts flow, 0x4 detailsHandler, 0x8 detailsState, 0x10 the view model
 * and 0x20 a full refresh.
 */
package com.walletconnect

import com.veltero.app.generated.callback.OnClickListener

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.generated.callback.OnClickListener.Listener
import com.veltero.app.network.entity.payroll.EmployeeEntity
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsContract
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.wallet.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow

/**
 * The private constructor receives the 16-slot array from mapBindings and passes slots 1 to 10 to
 * the base type in the order it expects. Slot 0, the root, and slot 11, the second list, are
 * handled in init.
 */
class FragmentPayrollEmployerEmployeeDetailsBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) : PayrollEmployerDetailsBinding(
    null,
    view,
    bindings[1] as ShapeableImageView,
    bindings[6] as ShapeableImageView,
    bindings[5] as MaterialTextView,
    bindings[2] as ShapeableImageView,
    bindings[9] as RecyclerView,
    bindings[8] as ShapeableImageView,
    bindings[7] as ShapeableImageView,
    bindings[10] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[3] as MaterialTextView,
), OnClickListener.Listener {
    /**
     * Starts with every bit set, but init calls invalidateAll, which replaces it with 0x20 so the
     * first pass is a full refresh. It is read and written only inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val detailsList: RecyclerView

    @JvmField
    val mCallback19: OnClickListener

    @JvmField
    val mCallback20: OnClickListener

    @JvmField
    val mCallback21: OnClickListener

    @JvmField
    val payType: OnClickListener

    @JvmField
    val disabledArea: OnClickListener

    @JvmField
    val mCallback18: OnClickListener

    // The base's views by what this screen shows in them (slots 1, 2, 6, 7, 8 and 3, 4, 10).
    private val backButton get() = avatarImage
    private val bonusButton get() = badgeImage
    private val deleteButton get() = backgroundImage
    private val editButton get() = photoImage
    private val fineButton get() = logoImage
    private val addressText get() = amountText
    private val positionText get() = subtitleText
    private val payoutsText get() = titleText

    /**
     * mapBindings fills 16 slots from the inflated view tree, and sViewsWithIds supplies the
     * id-only views for slots 12 to 15.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds))

    init {
        backButton.setTag(null)
        bonusButton.setTag(null)
        addressText.setTag(null)
        deleteButton.setTag(null)
        employeeList.setTag(null)
        editButton.setTag(null)
        fineButton.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        detailsList = bindings[11] as RecyclerView
        detailsList.setTag(null)
        payoutsText.setTag(null)
        positionText.setTag(null)
        nameText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // These source ids must match the cases in _internalCallbackOnClick. The listeners are
        // built before invalidateAll so the first binding pass can attach them.
        mCallback19 = OnClickListener(this, 2)
        mCallback20 = OnClickListener(this, 4)
        mCallback21 = OnClickListener(this, 5)
        payType = OnClickListener(this, 3)
        disabledArea = OnClickListener(this, 1)
        mCallback18 = OnClickListener(this, 6)
        invalidateAll()
    }

    public override fun executeBindings() {
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val detailsHandler = this.detailsHandler
        val detailsState = this.detailsState
        val viewModel = this.viewModel
        val detailsHandlerFlags = dirtyFlags and 0x24L
        val detailsStateFlags = dirtyFlags and 0x28L
        var payoutsCount: Int? = null
        var employeeAddress: String? = null
        var payoutsCountText: String? = null
        var employeeName: String? = null
        var employeePosition: String? = null
        var payoutsTextVisible = false
        // 0x33 covers both flow bits, the view-model bit and full refresh. A view-model change
        // (0x10) re-reads both flows because the flows themselves come from the view model.
        if (dirtyFlags and 0x33L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                var employeeFlow: StateFlow<EmployeeItem?>? = null
                if (viewModel != null) {
                    employeeFlow = viewModel.employeeItem
                }
                // Registers the flow under local id 0 so its emissions reach onFieldChange.
                // Passing null when there is no view model drops the earlier subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, employeeFlow)
                var employeeModel: EmployeeItem? = null
                if (employeeFlow != null) {
                    employeeModel = employeeFlow.value
                }
                var entity: EmployeeEntity? = null
                if (employeeModel != null) {
                    entity = employeeModel.employee
                }
                if (entity != null) {
                    employeeName = entity.name
                    employeePosition = entity.position
                    employeeAddress = entity.address
                }
            }
            if (dirtyFlags and 0x32L != 0L) {
                var payoutsCountFlow: StateFlow<Int?>? = null
                if (viewModel != null) {
                    payoutsCountFlow = viewModel.payoutsCount
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, payoutsCountFlow)
                if (payoutsCountFlow != null) {
                    payoutsCount = payoutsCountFlow.value
                }
                // For example, a count of 3 is formatted into payouts_count. A null count is
                // formatted too, but payoutsTextVisible then stays false.
                payoutsCountText = payoutsText.resources.getString(R.string.payouts_count, payoutsCount)
                payoutsTextVisible = payoutsCount != null
            }
        }
        // Only invalidateAll sets bit 0x20, so click listeners and app-bar listeners are attached
        // on a full refresh and not on ordinary data changes.
        if (dirtyFlags and 0x20L != 0L) {
            backButton.setOnClickListener(disabledArea)
            bonusButton.setOnClickListener(mCallback20)
            addressText.setOnClickListener(payType)
            deleteButton.setOnClickListener(mCallback19)
            editButton.setOnClickListener(mCallback18)
            fineButton.setOnClickListener(mCallback21)
            val nameView = nameText
            val min: Int? = 20
            val max: Int? = 32
            if (min != null) {
                min.toInt()
                if (max != null) {
                    max.toInt()
                    // Walks up the parents of nameText to the nearest AppBarLayout, and if there
                    // is none no listener is added. The values 32, 20 and 1 go to
                    // OffsetChangedListener unchanged, and a second listener with 80 and 0
                    // follows.
                    val appBar: AppBarLayout? = generateSequence(nameView.parent) { it.parent }.filterIsInstance<AppBarLayout>().firstOrNull()
                    if (appBar != null) {
                        appBar.addOnOffsetChangedListener(OffsetChangedListener(max, min, nameView, 1))
                    }
                }
            }
            val nameView1 = nameText
            val min1: Int? = 20
            val max1: Int? = 80
            if (min1 != null) {
                min1.toInt()
                if (max1 != null) {
                    max1.toInt()
                    val appBar: AppBarLayout? = generateSequence(nameView1.parent) { it.parent }.filterIsInstance<AppBarLayout>().firstOrNull()
                    if (appBar != null) {
                        appBar.addOnOffsetChangedListener(OffsetChangedListener(max1, min1, nameView1, 0))
                    }
                }
            }
        }
        if (dirtyFlags and 0x31L != 0L) {
            TextBindings.setText(addressText, employeeAddress)
            TextBindings.setText(positionText, employeePosition)
            TextBindings.setText(nameText, employeeName)
        }
        // detailsState goes to employeeList and detailsHandler to detailsList. Each adapter is
        // reassigned only when its own bit or the full-refresh bit is set.
        if (detailsStateFlags != 0L) {
            employeeList.adapter = detailsState
        }
        if (detailsHandlerFlags != 0L) {
            detailsList.adapter = detailsHandler
        }
        if (dirtyFlags and 0x32L != 0L) {
            // The second list and the payouts label share one visibility and show only while the
            // payouts flow holds a non-null count.
            ViewBindings.setVisible(detailsList, payoutsTextVisible)
            TextBindings.setText(payoutsText, payoutsCountText)
            ViewBindings.setVisible(payoutsText, payoutsTextVisible)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        // Replaces rather than ORs the bits, since 0x20 alone already selects every branch in
        // executeBindings.
        synchronized(this) { mDirtyFlags = 0x20L }
        requestRebind()
    }

    /**
     * Local id 0 is the employee flow and 1 the payouts flow, matching the registrations in
     * executeBindings. fieldId 0 marks 0x1 or 0x2 and returns true, while any other local or field
     * id marks nothing and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                    changed = true
                }
            }
            return changed
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    /**
     * The OnClickListener fields call this with their source id. For example, tapping fineButton
     * sends 5, which calls clickFine. With no view model set, or for an unknown id, the click does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        var viewModel: PayrollEmployerEmployeeDetailsContract.ViewModel?
        when (sourceId) {
            1 -> {
                viewModel = this.viewModel
                viewModel?.clickBack()
            }
            2 -> {
                viewModel = this.viewModel
                viewModel?.clickDelete()
            }
            3 -> {
                viewModel = this.viewModel
                viewModel?.clickChangeAddress()
            }
            4 -> {
                viewModel = this.viewModel
                viewModel?.clickBonus()
            }
            5 -> {
                viewModel = this.viewModel
                viewModel?.clickFine()
            }
            6 -> {
                viewModel = this.viewModel
                viewModel?.clickEdit()
            }
        }
    }

    /**
     * Ids 4, 2 and 22 set detailsHandler, detailsState and viewModel and mark bits 0x4, 0x8 and
     * 0x10. Any other id returns false, telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (4 == variableId) {
            detailsHandler = variable as androidx.recyclerview.widget.RecyclerView.Adapter<*>?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else if (2 == variableId) {
            detailsState = variable as androidx.recyclerview.widget.RecyclerView.Adapter<*>?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else {
            if (22 != variableId) {
                return false
            }
            viewModel = variable as PayrollEmployerEmployeeDetailsContract.ViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(22)
            requestRebind()
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appBar, 12)
            sViewsWithIds.put(R.id.toolbarLayout, 13)
            sViewsWithIds.put(R.id.toolbar, 14)
            sViewsWithIds.put(R.id.fineName, 15)
        }
    }
}
