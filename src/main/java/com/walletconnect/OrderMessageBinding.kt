/*
 * Binds an OrderMessageEntity and a click listener onto an order message card. The card shows the
 * title, the message, the amount, an icon and three swap images. Setters store a value, set a
 * dirty bit under the object's lock and request a rebind. executeBindings then reads and clears
 * the bits and refreshes only the views those bits cover. The bit meanings are: 1 for the message,
 * 2 for the click handler, and 4 for a full rebind.
 */
package com.walletconnect

import androidx.core.content.ContextCompat

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import com.veltero.app.bindings.ImageBindings

import androidx.databinding.ViewDataBinding

import android.util.SparseIntArray
import android.view.View
import com.veltero.app.bindings.ImageHolder
import com.veltero.app.ui.activity.main.OrderMessageEntity
import com.veltero.wallet.R
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Slot 0 of the mapped array is the card root, slots 1–9 are handed to the base class, and slot 10
 * is the blur layout.
 */
class OrderMessageBinding private constructor(rootView: View, bindings: Array<Any?>) : ViewDataBindingBase2(
    null, rootView, bindings[7] as MaterialTextView,
    bindings[5] as ShapeableImageView, bindings[1] as ShapeableImageView, bindings[2] as ShapeableImageView,
    bindings[3] as ShapeableImageView, bindings[4] as ShapeableImageView,
    bindings[9] as MaterialTextView, bindings[8] as ShapeableImageView, bindings[6] as MaterialTextView
) {

    /**
     * mapBindings fills 11 slots from the view tree, and VIEW_IDS supplies the id-to-slot pair for
     * the blur layout.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, null, VIEW_IDS))

    /**
     * Starting at -1 sets every bit; init then replaces this value through invalidateAll.
     */
    var dirtyFlags = -1L

    companion object {

        val VIEW_IDS = SparseIntArray().apply {
            put(R.id.blurLayout, 10)
        }
    }

    init {
        val blurLayout = bindings[10] as RealtimeBlurView
        // These calls clear the view tags once mapBindings has read them.
        this.amountView.setTag(null)
        this.cardView.setTag(null)
        this.iconView.setTag(null)
        this.swapToView.setTag(null)
        this.swapFromView.setTag(null)
        this.tokenView.setTag(null)
        (bindings[0] as MaterialCardView).setTag(null)
        this.messageView.setTag(null)
        this.messageIconView.setTag(null)
        this.titleView.setTag(null)
        // Storing the binding on the root under R.id.dataBinding lets it be retrieved later from
        // the view.
        rootView.setTag(R.id.dataBinding, this)
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll()
    }

    /**
     * Unknown ids return false, so the caller can tell the variable was not taken.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            15 -> setOrderMessage(value as OrderMessageEntity?)
            14 -> setClickHandler(value as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    /**
     * No observable fields are tracked, so changes inside an entity appear only after
     * setOrderMessage is called again.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The dirty bit is set under the lock that executeBindings uses to read and clear it, so a set
     * that races with a pass is seen by the next pass.
     */
    override fun setOrderMessage(orderMessage: OrderMessageEntity?) {
        this.orderMessage = orderMessage
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    override fun setClickHandler(clickHandler: View.OnClickListener?) {
        this.clickHandler = clickHandler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(14)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // The bits are read and reset in one locked step, so any setter that runs after this point
        // marks them again for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val orderMessage = this.orderMessage
        val clickHandler = this.clickHandler

        // Mask 5 selects the message bit or the full-rebind bit. After only setClickHandler, flags
        // are 2, so 2 and 5 give 0 and the message views are left unchanged.
        val dirtyFlagsLong5 = dirtyFlags and 5L
        var amountVisible = false
        var titleColor = 0
        var title: StringResource? = null
        var iconSwapTo: String? = null
        var iconSwapFrom: String? = null
        var message: StringResource? = null
        var amount: StringResource? = null
        var swapVisible = false
        var messageVisible = false
        var iconToken: String? = null
        var icon: ImageHolder? = null

        if (dirtyFlagsLong5 != 0L) {
            // A null entity leaves every value at its default: texts become null, the views are
            // hidden, and the colour step is skipped.
            if (orderMessage != null) {
                titleColor = orderMessage.titleColor
                title = orderMessage.title
                iconSwapTo = orderMessage.iconSwapTo
                iconSwapFrom = orderMessage.iconSwapFrom
                message = orderMessage.message
                amount = orderMessage.amount
                iconToken = orderMessage.iconToken
                icon = orderMessage.icon
                // A single flag shows or hides the swap-to, swap-from and token views together.
                swapVisible = orderMessage.v2
            }
            messageVisible = message != null
            amountVisible = amount != null
        }
        val dirtyFlagsLong6 = dirtyFlags and 6L

        if (dirtyFlagsLong5 != 0L) {
            TextBindings.setText(this.amountView, amount)
            ViewBindings.setVisible(this.amountView, amountVisible)
            ImageBindings.setImage(this.iconView, icon)
            ViewBindings.setVisible(this.swapToView, swapVisible)
            ImageBindings.loadImage(this.swapToView, iconSwapTo, null)
            ViewBindings.setVisible(this.swapFromView, swapVisible)
            ImageBindings.loadImage(this.swapFromView, iconSwapFrom, null)
            ViewBindings.setVisible(this.tokenView, swapVisible)
            ImageBindings.loadImage(this.tokenView, iconToken, null)
            TextBindings.setText(this.messageView, message)
            ViewBindings.setVisible(this.messageView, messageVisible)
            ViewBindings.setVisible(this.messageIconView, messageVisible)
            TextBindings.setText(this.titleView, title)
            // Only positive values are treated as a color resource
            if (titleColor > 0) {
                val context = this.titleView.context
                this.titleView.setTextColor(ContextCompat.getColor(context, titleColor))
            }
        }

        // Mask 6 covers the click bit or the full-rebind bit; with flags of 2, this line sets the
        // listener and nothing else runs.
        if (dirtyFlagsLong6 != 0L) this.cardView.setOnClickListener(clickHandler)
    }

    /**
     * Assigning 4 instead of ORing it in still triggers everything, because 4 lies inside both
     * masks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, meaning a setter or invalidateAll has run since the last
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
}
