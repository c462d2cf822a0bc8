/*
 * Binds the seed-phrase confirmation screen, which has a header, three recycler lists and an
 * instruction text. These are driven by adapters, an item decoration and a verification view
 * model. setVariable and the two state-flow listeners only record change bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * updates only the views whose inputs changed. The loading flow disables the step list, the
 * current-step flow formats the instruction text, and the header's back action reaches the view
 * model's clickBack through mCallback.
 */
package com.walletconnect

import com.veltero.app.generated.callback.HeaderAction

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltero.app.generated.callback.HeaderAction.Listener
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.CurrentStep
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationContract
import com.veltero.app.ui.views.HeaderView
import com.veltero.wallet.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Receives the views collected by mapBindings: index 0 is the root layout, and the others are
 * passed to the base class as the named views.
 */
class SeedPhraseConfirmBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) : SeedPhraseConfirmBindingBase(
    null,
    view,
    bindings[1] as HeaderView,
    bindings[5] as RecyclerView,
    bindings[3] as RecyclerView,
    bindings[2] as RecyclerView,
    bindings[4] as TextView,
), Listener {

    // Bit 0: loading, bit 1: current step, bits 2-6: variables, bit 7: initial binding
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Created with this binding as its listener and id 1, and attached to the header's back action
     * on the first binding pass.
     */
    @JvmField
    val mCallback: HeaderAction

    /**
     * mapBindings collects seven views from the layout, and sViewsWithIds adds the view that is
     * found by resource id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    init {
        headerView.setTag(null)
        stepList.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        optionsList.setTag(null)
        wordsList.setTag(null)
        instructionText.setTag(null)
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this)
        mCallback = HeaderAction(this, 1)
        // mDirtyFlags starts at -1, and invalidateAll narrows it to just 128. Every mask in
        // executeBindings includes 128, so the first pass sets up all views.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Each known variable id stores its value, sets its own dirty bit (4, 8, 16, 32 or 64)
        // under the lock, notifies observers and schedules a rebind. Any other id returns false,
        // so the caller knows it was not handled.
        if (4 == variableId) {
            stepAdapter = value as NewWalletNumbersAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else if (3 == variableId) {
            itemDecoration = value as SpacingItemDecoration?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            notifyPropertyChanged(3)
            requestRebind()
        } else if (5 == variableId) {
            wordAdapter = value as NewWalletWordsStepsAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else if (2 == variableId) {
            optionAdapter = value as NewWalletWordsAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else if (22 != variableId) {
            return false
        } else {
            viewModel = value as VerificationContract.ViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            notifyPropertyChanged(22)
            requestRebind()
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the initial 128, counts as pending work.
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops earlier bits, but 128 alone reaches every branch
            // of executeBindings.
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field 0 is the loading flow and local field 1 is the current-step flow, registered
        // in those slots by executeBindings. Only fieldId 0 marks them dirty, with values 1 and 2.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            obj as StateFlow<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
            return false
        }
        obj as MutableStateFlow<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val string: String?
        val isEnabled: Boolean
        // Flags are copied and cleared in one locked step, so changes that arrive during binding
        // set new bits for the next pass instead of being lost.
        val j: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        // Each mask combines one variable's bit with 128: 132 for the step adapter, 136 for the
        // decoration, 144 for the word adapter and 160 for the option adapter.
        val j2 = j and 132L
        val j3 = j and 136L
        val j4 = j and 144L
        val j5 = j and 160L
        // 195 covers loading (1), the current step (2), the view model (64) and the full pass
        // (128). 193 and 194 split it into the loading part and the current-step part.
        if (j and 195L != 0L) {
            if (j and 193L != 0L) {
                val mutableStateFlow: MutableStateFlow<Boolean>? = viewModel?.loading
                // Re-registering on each pass keeps the listener on whichever flow the current
                // view model exposes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow)
                // The list is enabled unless loading is exactly true. A null view model or flow
                // gives null, which also enables it.
                isEnabled = !java.lang.Boolean.TRUE.equals(mutableStateFlow?.value)
            } else {
                // This false is never applied, because setEnabled below runs only under the same
                // 193 mask.
                isEnabled = false
            }
            if (j and 194L != 0L) {
                val stateFlow: StateFlow<CurrentStep>? = viewModel?.getCurrentStep()
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow)
                val currentStep: CurrentStep? = stateFlow?.value
                val seedPosition = currentStep?.seedPosition ?: 0
                val objArr = arrayOfNulls<Any>(1)
                // The prompt shows a one-based position: seedPosition 2 is shown as 3, and a
                // missing step falls back to 0 and is shown as 1.
                objArr[0] = seedPosition + 1
                string = instructionText.resources.getString(R.string.please_select_word, *objArr)
            } else {
                string = null
            }
        } else {
            string = null
            isEnabled = false
        }
        // Runs only on the initial pass or after invalidateAll.
        if (j and 128L != 0L) {
            headerView.bindBackAction(mCallback)
            // Words are laid out four per row when the list uses a grid
            val layoutManager = wordsList.layoutManager
            // Any layout manager other than a grid is left untouched.
            val gridLayoutManager = if (layoutManager is GridLayoutManager) layoutManager else null
            gridLayoutManager?.setSpanCount(4)
        }
        if (j2 != 0L) {
            stepList.setAdapter(stepAdapter)
        }
        if (j and 193L != 0L) {
            stepList.setEnabled(isEnabled)
        }
        if (j3 != 0L) {
            // One decoration instance is shared by all three lists.
            ViewBindings.setItemDecoration(stepList, itemDecoration)
            ViewBindings.setItemDecoration(optionsList, itemDecoration)
            ViewBindings.setItemDecoration(wordsList, itemDecoration)
        }
        // Bit 32 (the option adapter) feeds optionsList, and bit 16 (the word adapter) feeds
        // wordsList.
        if (j5 != 0L) {
            optionsList.setAdapter(optionAdapter)
        }
        if (j4 != 0L) {
            wordsList.setAdapter(wordAdapter)
        }
        if (j and 194L != 0L) {
            TextBindings.setText(instructionText, string)
        }
    }

    /**
     * The action id i is ignored, so any action routed here triggers clickBack. Nothing happens
     * before a view model is set.
     */
    override fun _internalCallbackOnAction(i: Int) {
        val verificationViewModel: VerificationContract.ViewModel? = viewModel
        if (verificationViewModel != null) {
            verificationViewModel.clickBack()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Lets mapBindings put the view with this id at index 6 of the mapped array. That slot
            // is not handed to the base class.
            sViewsWithIds.put(R.id.verificationDescription, 6)
        }
    }
}
