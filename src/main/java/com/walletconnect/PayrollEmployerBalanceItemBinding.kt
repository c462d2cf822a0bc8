/*
 * Binds one employer balance row. The row item, its icon type and a tap listener are set through
 * setVariable, and each one marks a dirty bit and requests a rebind. executeBindings then writes
 * into the mapped views only the groups whose bits are set. Bit 0x8 marks a full refresh. Taps on
 * the root layout come back through _internalCallbackOnClick.
 */
package com.walletconnect

import com.veltero.app.generated.callback.OnClickListener

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import com.veltero.app.bindings.ImageBindings

import androidx.databinding.ViewDataBinding

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltero.app.generated.callback.OnClickListener.Listener
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.payroll.employer.adapters.IconType
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.SalaryDaysType
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class PayrollEmployerBalanceItemBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : BasePayrollEmployerBalanceItemBinding(
    view,
    bindings[5] as ShapeableImageView,
    bindings[1] as ShapeableImageView,
    bindings[3] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[2] as MaterialTextView,
    null
), OnClickListener.Listener {

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 is the listener, 0x2 the item, 0x4
     * the icon type and 0x8 a full refresh. Zero means nothing is left to bind.
     */
    @JvmField
    var dirtyFlags = -1L

    /** The row's tap listener (variable 7). */
    private var onDateSelected: OnSelected? = null

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val clickListener: OnClickListener

    /**
     * mapBindings collects the 6 tagged views of the layout, and their order in the array decides
     * which view each base-class field receives.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, null))

    /**
     * Layout tags are cleared once the views are mapped, and the root is tagged with this binding.
     * invalidateAll runs last, so the first pass binds every view.
     */
    init {
        salaryDaysTypeIcon.setTag(null)
        salaryDaysText.setTag(null)
        (emptySalaryDaysText as MaterialTextView).setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        (tokenIcon as ShapeableImageView).setTag(null)
        (nameText as MaterialTextView).setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an or, because 0x8 already selects every binding group.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Each known id stores the value, sets its bit and schedules a rebind. Unknown ids return
     * false, so the caller knows the variable is not used here.
     */
    override fun setVariable(localFieldId: Int, variable: Any?): Boolean {
        when (localFieldId) {
            7 -> {
                onDateSelected = variable as OnSelected?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(7)
                requestRebind()
            }
            9 -> {
                item = variable as PayrollEmployerBalanceItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(9)
                requestRebind()
            }
            12 -> {
                iconType = variable as IconType?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(12)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * No observable fields are watched, so field changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a variable set while binding runs
        // marks a new pass.
        val flags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val balanceItem = this.item as PayrollEmployerBalanceItem?
        val icon = this.iconType as IconType?
        val itemFlags = flags and 0xaL
        var iconSize = 0
        val salaryDays: IntPairArgs?
        val name: String?
        val hasSalaryDaysType: Boolean
        val noSalaryDays: Boolean
        val hasSalaryDays: Boolean
        val salaryDaysImage: Int
        val imageUrl: String?

        if (itemFlags != 0L) {
            val salaryDaysType: SalaryDaysType?
            val token: BalanceTokenEntity?
            if (balanceItem != null) {
                // read item.salaryDays, item.name, item.salaryDaysType and item.token
                salaryDays = balanceItem.salaryDays
                name = balanceItem.name
                salaryDaysType = balanceItem.salaryDaysType
                token = balanceItem.token
            } else {
                token = null
                salaryDays = null
                name = null
                salaryDaysType = null
            }
            hasSalaryDaysType = salaryDaysType != null
            noSalaryDays = salaryDays == null
            hasSalaryDays = salaryDays != null
            salaryDaysImage = if (salaryDaysType != null) salaryDaysType.image else 0
            imageUrl = token?.imageUrl
        } else {
            imageUrl = null
            salaryDays = null
            name = null
            salaryDaysImage = 0
            hasSalaryDaysType = false
            noSalaryDays = false
            hasSalaryDays = false
        }

        // 0xc means the icon type changed or a full refresh is due. Bit 0x1 is tested nowhere
        // because the click handler reads the listener at tap time.
        val iconFlags = flags and 0xcL
        if (iconFlags != 0L && icon != null) {
            // read iconType.size
            iconSize = icon.size
        }

        if (itemFlags != 0L) {
            ImageBindings.setImage(salaryDaysTypeIcon, salaryDaysImage)
            ViewBindings.setVisible(salaryDaysTypeIcon, hasSalaryDaysType)
            TextBindings.setText(salaryDaysText, salaryDays)
            ViewBindings.setVisible(salaryDaysText, hasSalaryDays)
            ViewBindings.setVisible(emptySalaryDaysText as MaterialTextView, noSalaryDays)
            ImageBindings.loadImage(tokenIcon as ShapeableImageView, imageUrl, null)
            TextBindings.setText(nameText as MaterialTextView, name)
        }

        // The click listener never changes, so it is attached only on a full refresh.
        if ((flags and 0x8L) != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }

        if (iconFlags != 0L) {
            // size the token icon to the icon type, wrapping content when no size is given
            val iconView: View = tokenIcon as ShapeableImageView
            // A null icon type gives WRAP_CONTENT on both sides. Otherwise icon.size sets both
            // width and height, so a size of 40 gives 40 by 40.
            val size: Int? = if (icon != null) iconSize else null
            val layoutParams = iconView.layoutParams
            layoutParams.width = size ?: ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = size ?: ViewGroup.LayoutParams.WRAP_CONTENT
            iconView.layoutParams = layoutParams
        }
    }

    /**
     * sourceId is not checked. Nothing happens unless both a listener and an item are set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val dataBindable = this.item as PayrollEmployerBalanceItem?
        val onDateSelected = this.onDateSelected
        if (onDateSelected != null) {
            onDateSelected.onSelect(dataBindable ?: return)
        }
    }
}
