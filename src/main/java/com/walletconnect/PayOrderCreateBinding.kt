/*
 * Data binding for the order-create screen ties six view-model StateFlows and a product adapter to
 * its views. Each source owns a bit in dirtyFlags: the flows use 1 to 32, productDelegate 0x40,
 * viewModel 0x80 and invalidateAll 0x100. setVariable and onFieldChange set bits and request a
 * rebind. executeBindings then takes and clears the mask, reads only the sources whose bits are
 * set, and updates only the matching views. Clicks come back through numbered callbacks that call
 * the view model.
 */
package com.walletconnect

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.generated.callback.HeaderAction
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.views.HeaderView
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow

/**
 * The mapped views array has fixed indices, and each one is cast to the view type the base class
 * expects. Index 0 is the root ConstraintLayout.
 */
class PayOrderCreateBinding private constructor(
    view: View,
    os: Array<Any?>
) : PayOrderCreateBindingBase(null, view, os[8] as MaterialButton, os[1] as HeaderView, os[3] as MaterialTextView, os[4] as ShapeableImageView, os[9] as MaterialButton, os[5] as RecyclerView, os[2] as View, os[7] as MaterialTextView, os[6] as MaterialTextView),
    OnClickListener.Listener, HeaderAction.Listener {

    /**
     * Starts with every bit set until init calls invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val backClickListener: OnClickListener
    @JvmField
    val infoClickListener: OnClickListener
    @JvmField
    val addProductClickListener: OnClickListener
    @JvmField
    val headerActionListener: HeaderAction

    /**
     * Clears the tags on the views and stores this binding on the root under R.id.dataBinding. It
     * then creates the numbered click callbacks and schedules a first full bind.
     */
    init {
        this.addProductButton.setTag(null)
        this.headerView.setTag(null)
        this.limitView.setTag(null)
        this.infoButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.nextButton.setTag(null)
        this.recyclerView.setTag(null)
        this.amountView.setTag(null)
        this.feeView.setTag(null)
        this.totalView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The numbers are callback ids that _internalCallbackOnClick and _internalCallbackOnAction
        // switch on. Id 4 is wired to nextButton and calls clickNext.
        backClickListener = OnClickListener(this, 4)
        infoClickListener = OnClickListener(this, 2)
        addProductClickListener = OnClickListener(this, 3)
        headerActionListener = HeaderAction(this, 1)
        invalidateAll()
    }

    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 12, null, sViewIdToIndex)
    )

    override fun executeBindings() {
        var i: Int = 0
        var z: Boolean = false
        var value: Boolean? = null
        var stringResource: StringResource? = null
        var i2: Int = 0
        var z2: Boolean = false
        var str: String? = null
        var str2: String? = null
        var l: Long
        // The mask is read and cleared under the lock. A change that arrives during this pass sets
        // its bit again and is bound on the next pass.
        synchronized(this) {
            l = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val productcreatedelegate: PayProductCreateDelegate? = this.productDelegate
        val contractviewmodel: PayOrderCreateContract.ViewModel? = this.viewModel
        // 447 covers all six flow bits plus viewModel (0x80) and the full-invalidate bit (0x100).
        // If none is set, nothing is read from the view model.
        if ((447.toLong() and l) != 0L) {
            // 385 is limitInfoEnable (1) with 0x80 and 0x100. Each flow block is entered when its
            // own flow changed, the view model changed, or everything was invalidated.
            if ((l and 385.toLong()) != 0L) {
                val stateflow: StateFlow<Boolean>? = contractviewmodel?.limitInfoEnable
                // Registering under local id 0 makes emissions from this flow reach onFieldChange
                // with i = 0. That call then sets bit 1. Passing a null flow when there is no view
                // model drops the earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateflow)
                val value2: Boolean? = stateflow?.value
                value = value2
                val Y: Boolean = ViewDataBinding.safeUnbox(value2)
                if ((l and 385.toLong()) != 0L) {
                    l = if (Y) l or 1024 else l or 512
                }
                // The value for the limit text's end padding is 30 when the info button is shown
                // and 12 otherwise. It is passed to ViewBindings.dpToPx.
                if (Y) {
                    i = 30
                } else {
                    i = 12
                }
            } else {
                i = 0
                value = null
            }
            if ((l and 386.toLong()) != 0L) {
                val stateflow2: StateFlow<Boolean>? = contractviewmodel?.nextEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateflow2)
                val value3: Boolean? = stateflow2?.value
                z = ViewDataBinding.safeUnbox(value3)
            } else {
                z = false
            }
            if ((l and 388.toLong()) != 0L) {
                val stateflow3: StateFlow<StringResource?>? = contractviewmodel?.limit
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateflow3)
                val value4: StringResource? = stateflow3?.value
                stringResource = value4
            } else {
                stringResource = null
            }
            if ((l and 392.toLong()) != 0L) {
                val stateflow4: StateFlow<Boolean>? = contractviewmodel?.amountError
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateflow4)
                val value5: Boolean? = stateflow4?.value
                val Y2: Boolean = ViewDataBinding.safeUnbox(value5)
                if ((l and 392.toLong()) != 0L) {
                    l = if (Y2) l or 4096 else l or 2048
                }
                // An amount error tints the amount field red. Otherwise it uses the theme text
                // color.
                if (Y2) {
                    i2 = ViewDataBinding.getColorFromResource(this.amountView, R.color.red)
                } else {
                    i2 = ViewDataBinding.getColorFromResource(this.amountView, R.color.theme_text)
                }
            } else {
                i2 = 0
            }
            if ((l and 400.toLong()) != 0L) {
                val stateflow5: StateFlow<PayMerchant?>? = contractviewmodel?.company
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, stateflow5)
                val value6: PayMerchant? = stateflow5?.value
                // The add-product button is enabled only when a company is present.
                z2 = value6 != null
            } else {
                z2 = false
            }
            if ((l and 416.toLong()) != 0L) {
                val stateflow6: StateFlow<PayOrderTotalItem?>? = contractviewmodel?.total
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, stateflow6)
                val value7: PayOrderTotalItem? = stateflow6?.value
                // A null total clears both the fee text and the total text.
                if (value7 == null) {
                    str2 = null
                    str = null
                } else {
                    val feeValue: String? = value7.feeValue
                    val totalValue: String? = value7.totalValue
                    str = feeValue
                    str2 = totalValue
                }
            } else {
                str = null
                str2 = null
            }
        }
        // Setters run only when their bits are set. The values computed above are used only under
        // those same masks, so views whose sources have not changed are left alone.
        if (!((l and 400.toLong()) == 0L)) {
            this.addProductButton.setEnabled(z2)
        }
        // Listeners never change, so they are attached only on a full invalidate.
        if (!((l and 256.toLong()) == 0L)) {
            this.addProductButton.setOnClickListener(addProductClickListener)
            this.headerView.bindBackAction(headerActionListener)
            this.infoButton.setOnClickListener(infoClickListener)
            this.nextButton.setOnClickListener(backClickListener)
        }
        if (!((l and 388.toLong()) == 0L)) {
            TextBindings.setText(this.limitView, stringResource)
        }
        if (!((l and 385.toLong()) == 0L)) {
            this.limitView.setPadding(this.limitView.getPaddingLeft(), this.limitView.getPaddingTop(), ViewBindings.dpToPx(i), this.limitView.getPaddingBottom())
            ViewBindings.setVisible(this.infoButton, value)
        }
        if (!((l and 386.toLong()) == 0L)) {
            this.nextButton.setEnabled(z)
        }
        // 320 is productDelegate (0x40) or a full invalidate. A viewModel change alone does not
        // reset the adapter.
        if (!((l and 320.toLong()) == 0L)) {
            this.recyclerView.setAdapter(productcreatedelegate)
        }
        // Background tint lists need API 21 or later.
        if (!((l and 392.toLong()) == 0L) && android.os.Build.VERSION.SDK_INT >= 21) {
            this.amountView.setBackgroundTintList(ColorStateList.valueOf(i2))
        }
        if (!((l and 416.toLong()) == 0L)) {
            TextBindings.setText(this.feeView, str)
            TextBindings.setText(this.totalView, str2)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the whole mask with 0x100. Every block in executeBindings tests that bit,
            // so the next pass rebinds everything.
            dirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * i is the local id used when a flow was registered and maps to bits 1 to 32. Unknown ids, and
     * any i2 other than 0, are ignored and return false.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        val j: Long
        when (i) {
            0 -> {
                j = 1L
            }

            1 -> {
                j = 2L
            }

            2 -> {
                j = 4L
            }

            3 -> {
                j = 8L
            }

            4 -> {
                j = 16L
            }

            5 -> {
                j = 32L
            }

            else -> {
                return false
            }
        }
        if (i2 != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or j
        }
        return true
    }

    /**
     * Only the header back action uses this path, so the id is not checked.
     */
    override fun _internalCallbackOnAction(i: Int) {
        this.viewModel?.clickBack()
    }

    override fun _internalCallbackOnClick(i: Int, view: View?) {
        when (i) {
            2 -> {
                this.viewModel?.clickInfo()
                return
            }

            3 -> {
                this.viewModel?.clickAddProduct()
                return
            }

            4 -> {
                this.viewModel?.clickNext()
                return
            }

            else -> {
                return
            }
        }
    }

    /**
     * Variable id 2 is the product adapter and 22 is the view model. Each sets its own dirty bit,
     * notifies observers and requests a rebind. Any other id returns false.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        var z: Boolean = false
        if (2 == i) {
            this.productDelegate = obj as PayProductCreateDelegate?
            synchronized(this) {
                this.dirtyFlags = (dirtyFlags or 0x40)
            }
            notifyPropertyChanged(2)
            requestRebind()
            z = true
        } else if (22 != i) {
            z = false
        } else {
            this.viewModel = obj as PayOrderCreateContract.ViewModel?
            synchronized(this) {
                this.dirtyFlags = (dirtyFlags or 0x80)
            }
            notifyPropertyChanged(22)
            requestRebind()
            z = true
        }
        return z
    }

    companion object {
        @JvmField
        val sViewIdToIndex: SparseIntArray = SparseIntArray()

        /**
         * Adds the total and totalFee views to the view-id index map used by mapBindings.
         */
        init {
            sViewIdToIndex.put(R.id.total, 10)
            sViewIdToIndex.put(R.id.totalFee, 11)
        }
    }
}
