/*
 * Data binding for a selectable wallet row. It shows the item's address from a StateFlow and keeps
 * a progress bar visible while that value is null. It also shows the item's index text and a check
 * drawable when the item is current. setVariable and address-flow changes set dirty bits, and
 * executeBindings takes and clears those bits under the lock. It then updates only the views whose
 * bits are set. Clicks on the root layout go through callback30 to onSelected with the item.
 */
package com.walletconnect

import androidx.core.content.ContextCompat

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletItem
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.flow.StateFlow

class SelectIndexWalletItemBinding : ImageTextBinding, OnClickListener.Listener {
    val callback30: OnClickListener
    // views
    val rootLayout: ConstraintLayout
    val progressBar: ProgressBar

    // 0x1: item.address, 0x2: onSelected, 0x4: item, 0x8: rebind all
    var dirtyFlags: Long = -1

    /**
     * mapBindings collects 5 views under root. The private constructor passes slots 4, 3 and 1 to
     * the superclass and keeps slots 0 and 2 itself.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, null))
    private constructor(root: View, bindings: Array<Any?>) : super(root, bindings[4] as ShapeableImageView?, bindings[3] as MaterialTextView?, bindings[1] as MaterialTextView?, null) {
        this.labelText.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.progressBar = bindings[2] as ProgressBar
        this.progressBar.setTag(null)
        this.iconView.setTag(null)
        (this.secondaryView as View).setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Listener id 1 comes back as sourceId on a click, which _internalCallbackOnClick does not
        // check.
        this.callback30 = OnClickListener(this, 1)
        // Sets 0x8 so the first pass updates every view, including the click listener, which is
        // only attached under 0x8.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 is inside both the 0xd and 0xc masks and so
            // already covers every update.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0, the address flow registered in executeBindings, is observed. Any
        // other id reports no change.
        when (localFieldId) {
            0 -> {
                return onChangeViewAddress(`object` as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewAddress(
            viewAddress: StateFlow<*>?,
            fieldId: Int
    ): Boolean {
        // Sets 0x1, so the next pass redoes the address text and progress bar (mask 0xd) but not
        // the index or drawable (mask 0xc).
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set during this pass stay for
            // the next pass instead of being lost.
            flags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item: SelectIndexWalletItem? = this.tertiaryView as SelectIndexWalletItem?
        var addressIsNull = false
        var addressText: String? = null
        val itemIndexValue: String?
        val currentDrawable: Drawable?
        val addressValue: String?

        if ((flags and 0xdL) != 0L) {
            if ((flags and 0xcL) != 0L) {
                val itemCurrent: Boolean
                if (item != null) {
                    itemCurrent = item.isCurrent
                    itemIndexValue = item.indexValue
                } else {
                    itemCurrent = false
                    itemIndexValue = null
                }
                if ((flags and 0xcL) != 0L) {
                    if (itemCurrent) {
                        flags = flags or 0x20L
                    } else {
                        flags = flags or 0x10L
                    }
                }

                currentDrawable = if (itemCurrent) ContextCompat.getDrawable((secondaryView as View).context, R.drawable.ic_wallet_ok) else null
            } else {
                currentDrawable = null
                itemIndexValue = null
            }
            val viewAddress = item?.address
            // Points field 0's observation at the current item's address flow, so its later
            // emissions come back through onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewAddress)
            addressValue = viewAddress?.value
            // No item, or an address flow holding null, counts as loading.
            if (addressValue == null) {
                addressIsNull = true
            }
            if ((flags and 0xdL) != 0L) {
                if (addressIsNull) {
                    flags = flags or 0x80L
                } else {
                    flags = flags or 0x40L
                }
            }
        } else {
            addressValue = null
            currentDrawable = null
            itemIndexValue = null
        }
        if ((flags and 0xdL) != 0L) {
            // For an address of "0xabc", the label shows "0xabc" and the progress bar is hidden.
            // For null, the label shows "" and the bar is shown.
            addressText = if (addressIsNull) "" else addressValue
        }
        if ((flags and 0xdL) != 0L) {
            TextBindings.setText(this.labelText, addressText)
            ViewBindings.setVisible(this.progressBar, addressIsNull)
        }
        if ((flags and 0x8L) != 0L) {
            // callback30 never changes and reads the item and onSelected at click time, so it only
            // needs attaching on a full rebind.
            this.rootLayout.setOnClickListener(this.callback30)
        }
        if ((flags and 0xcL) != 0L) {
            // The index text and the current drawable depend only on the item, so they change only
            // under 0x4 or 0x8.
            TextBindings.setText(this.iconView as MaterialTextView, itemIndexValue)
            (this.secondaryView as ImageView).setImageDrawable(currentDrawable)
        }
    }

    /**
     * With no onSelected set, or no item, a click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val item: SelectIndexWalletItem? = this.tertiaryView as SelectIndexWalletItem?
        val onSelected: OnSelected? = this.extraData as OnSelected?
        if (onSelected != null) {
            // Passes the item held at click time, not the one present at the last bind.
            item?.let { onSelected.onSelect(it) }
        }
    }

    // variable 7: onSelected, variable 9: item
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            // Sets bit 0x2 without any view update, since clicks read extraData directly.
            extraData = variable as OnSelected?

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(7)
            requestRebind()
        } else if (9 == variableId) {
            // Bit 0x4 refreshes the address, the index text and the drawable on the next pass.
            tertiaryView = variable as SelectIndexWalletItem?

            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            notifyPropertyChanged(9)
            requestRebind()
        } else {
            // Any id other than 7 or 9 leaves state unchanged and returns false.
            variableSet = false
        }
        return variableSet
    }
}
