/*
 * Data binding for the transaction details screen, which keeps its views in step with a
 * TransactionDetailsContract.ViewModel and a DiffItemAdapter. The four view-model StateFlows, the
 * adapter, the view model and a full refresh each own a bit in mDirtyFlags: 0x1 details, 0x2
 * cancel-enabled, 0x4 header, 0x8 action, 0x10 adapter, 0x20 view model, 0x40 full refresh.
 * setVariable and onFieldChange set bits and request a rebind. executeBindings then takes and
 * clears the flags and updates only the views whose bits are set. Clicks come back through the
 * numbered listeners and are routed to clickBack or clickDelete on the current view model.
 */
package com.walletconnect

import com.veltero.app.generated.callback.HeaderAction

import com.veltero.app.generated.callback.OnClickListener

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import androidx.databinding.ViewDataBinding

import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.generated.callback.HeaderAction.Listener as HeaderActionListener
import com.veltero.app.generated.callback.OnClickListener.Listener as OnClickActionListener
import com.veltero.app.ui.fragment.transaction.details.CompleteState
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.app.ui.views.HeaderView
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec as CircularProgressSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/** The button's circular progress icon (Material's indeterminate drawable). */
private typealias LoadingDrawable = IndeterminateDrawable<CircularProgressSpec>

/**
 * The bindings array holds the eight mapped views in a fixed index order. Indexes 1, 5, 6 and 7 go
 * to the superclass, and 0, 2, 3 and 4 are read in init.
 */
class TransactionDetailsBinding2 private constructor(root: View, bindings: Array<Any?>) :
    TransactionDetailsBinding(
        null,
        root,
        bindings[7] as MaterialButton,
        bindings[6] as MaterialTextView,
        bindings[5] as RecyclerView,
        bindings[1] as HeaderView
    ),
    OnClickActionListener,
    HeaderActionListener {

    // Maps eight views under the root into the array that the private constructor indexes.
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, null))

    // Starts with every bit set, but invalidateAll in init replaces it with the full-refresh bit
    // alone.
    var mDirtyFlags: Long = -1L
    val progressBar: ProgressBar
    val scrollView: NestedScrollView
    val contentLayout: ConstraintLayout
    val backClickListener: OnClickListener
    val headerActionListener: HeaderAction
    val deleteClickListener: OnClickListener

    // Tags are cleared so the mapped views are not treated as still pending binding.
    init {
        this.actionButton.setTag(null)
        this.statusText.setTag(null)
        this.itemsList.setTag(null)
        this.header.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.progressBar = bindings[2] as ProgressBar
        this.progressBar.setTag(null)
        this.scrollView = bindings[3] as NestedScrollView
        this.scrollView.setTag(null)
        this.contentLayout = bindings[4] as ConstraintLayout
        this.contentLayout.setTag(null)
        // Stores this binding on the root view so it can be found again from the view.
        root.setTag(R.id.dataBinding, this)
        // listeners
        backClickListener = OnClickListener(this, 3)
        // The numbers given to the listeners are the source ids checked in
        // _internalCallbackOnClick: 3 leads to clickBack, 2 to clickDelete, and the header
        // listener always calls clickBack.
        headerActionListener = HeaderAction(this, 1)
        deleteClickListener = OnClickListener(this, 2)
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll()
    }

    // Swaps the flags out under the lock so changes made during binding mark a new pass rather
    // than being lost. Each mask pairs one source's bit with 0x20 and 0x40, so a new view model or
    // a full refresh re-reads every flow.
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val adapter: DiffItemAdapter? = mAdapter
        val viewModel: TransactionDetailsContract.ViewModel? = mViewModel
        var detailsMissing = false
        var detailsLoaded = false
        var cancelEnabled: Boolean? = null
        var headerTitle: StringResource? = null
        var actionTitle: StringResource? = null
        var actionPresent = false
        var actionDone = false
        var actionNotDone = false
        var actionButtonMarginBottom = 0
        var actionButtonTextSize = 0
        // 0x6f covers all four flows plus view model and full refresh, so the values are read only
        // when one of them changed.
        if ((dirtyFlags and 0x6fL) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                // read viewModel.details
                val details = viewModel?.details
                // Re-registers observation of the flow under local id 0, so an emission from it
                // comes back to onFieldChange as localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, details)
                // read viewModel.details.value
                val detailsValue = details?.value
                // With no details the spinner shows and the scroll view hides; once details arrive
                // the two swap.
                detailsMissing = detailsValue == null
                detailsLoaded = detailsValue != null
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                // read viewModel.transactionCancelEnabled
                val transactionCancelEnabled = viewModel?.transactionCancelEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, transactionCancelEnabled)
                cancelEnabled = transactionCancelEnabled?.value
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                // read viewModel.header
                val header = viewModel?.header
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, header)
                headerTitle = header?.value
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                // read viewModel.action
                val action = viewModel?.action
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, action)
                // read viewModel.action.value
                val actionValue = action?.value
                actionTitle = actionValue?.title
                actionPresent = actionValue != null
                actionDone = actionValue == CompleteState.DONE
                actionNotDone = actionValue != CompleteState.DONE
                if ((dirtyFlags and 0x68L) != 0L) {
                    if (actionPresent) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                if ((dirtyFlags and 0x68L) != 0L) {
                    if (actionDone) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                // With no action value, the button is hidden, the bottom margin is 20 and the text
                // size is 14, while the progress icon still appears. With CompleteState.DONE, the
                // button is enabled, the text size is 18, there is no icon, and the margin is 100.
                actionButtonMarginBottom = if (actionPresent) 100 else 20
                actionButtonTextSize = if (actionDone) 18 else 14
            }
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            this.actionButton.setEnabled(actionDone)
            TextBindings.setText(this.actionButton, actionTitle)
            this.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, actionButtonTextSize.toFloat())
            ViewBindings.setVisible(this.actionButton, actionPresent)
            // circular progress icon while the action is not done
            val progressIcon: LoadingDrawable?
            if (actionNotDone) {
                val spec = CircularProgressSpec(this.actionButton.context, null)
                val iconContext = this.actionButton.context
                progressIcon = IndeterminateDrawable.createCircularDrawable(iconContext, spec)
                // Gives the drawable explicit 60 by 60 bounds so the button can lay it out as its
                // icon.
                progressIcon.setBounds(0, 0, 60, 60)
            } else {
                progressIcon = null
            }
            this.actionButton.setIcon(progressIcon)
            ViewBindings.setMarginBottom(this.contentLayout, actionButtonMarginBottom)
        }
        // Only the full-refresh bit attaches the click listeners, so they are set once from init
        // and again on any later invalidateAll.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.actionButton.setOnClickListener(backClickListener)
            this.statusText.setOnClickListener(deleteClickListener)
            this.header.bindBackAction(headerActionListener)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            ViewBindings.setVisible(this.statusText, cancelEnabled)
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            this.itemsList.setAdapter(adapter)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            this.header.setHeaderTitle(headerTitle)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            ViewBindings.setVisible(this.progressBar, detailsMissing)
            ViewBindings.setVisible(this.scrollView, detailsLoaded)
        }
    }

    // Reports pending work whenever any dirty bit is still set.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Overwrites rather than ORs the flags; the full-refresh bit alone is enough because every
    // mask in executeBindings includes it.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    // Marks the changed view model flow dirty when all of its fields changed
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changed = false
        // Each registered flow id maps to its own dirty bit, but only field id 0 counts as a
        // change. An unknown local id returns false without touching the flags.
        when (localFieldId) {
            0 -> {
                value as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
            }
            1 -> {
                value as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        changed = true
                    }
                }
            }
            2 -> {
                value as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                        changed = true
                    }
                }
            }
            3 -> {
                value as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                        changed = true
                    }
                }
            }
            else -> return false
        }
        return changed
    }

    // Both header actions go to clickBack whatever the source id, and nothing happens while no
    // view model is set.
    override fun _internalCallbackOnAction(sourceId: Int) {
        val viewModel: TransactionDetailsContract.ViewModel? = mViewModel
        // viewModel.clickBack()
        viewModel?.clickBack()
    }

    // Source id 3 leads to clickBack and 2 to clickDelete; any other id is ignored.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            3 -> {
                // viewModel.clickBack()
                mViewModel?.clickBack()
            }
            2 -> {
                // viewModel.clickDelete()
                mViewModel?.clickDelete()
            }
        }
    }

    // Variable id 2 sets the adapter and marks bit 0x10; id 22 sets the view model and marks bit
    // 0x20. Any other id returns false and leaves the flags unchanged.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (2 == variableId) {
            mAdapter = value as DiffItemAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else {
            if (22 != variableId) {
                return false
            }
            mViewModel = value as TransactionDetailsContract.ViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(22)
            requestRebind()
        }
        return true
    }
}
