/*
 * Binds a layout of a root ConstraintLayout and a BottomNavigationView to a
 * GeneralContract.ViewModel. executeBindings reads the view model's menu and itemSelect StateFlows
 * and registers for their updates. It shows only the menu items whose ids are in the menu list and
 * moves the selection to itemSelect. Bits in mDirtyFlags record what changed: setVariable,
 * onFieldChange and invalidateAll set them under the object lock, and executeBindings takes and
 * clears them. Item selections in the view reach the view model's onSelectionChanged through
 * mCallback7.
 */
package com.walletconnect

import androidx.databinding.ViewDataBindingKtx


import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.veltero.app.generated.callback.OnItemSelectedListener
import com.veltero.app.ui.fragment.general.GeneralContract
import com.veltero.wallet.R
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.flow.StateFlow

class GeneralBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : GeneralFragmentBinding(null, root, bindings[1] as BottomNavigationView), OnItemSelectedListener.Listener {

    // dirty flag
    var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.menu
        flag 1 (0x2L): viewModel.itemSelect
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    val mCallback7: OnItemSelectedListener

    /**
     * mapBindings finds 2 views under root; index 0 is the root ConstraintLayout and index 1 the
     * BottomNavigationView passed to the superclass.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 2, null, null))

    init {
        bottomNavigation.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // Stores this binding on the root view under the dataBinding tag id.
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback7 = OnItemSelectedListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 alone forces a full pass: both the 0xd and 0xe masks in executeBindings include
            // it, and it also runs the tint and listener setup.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 22, the view model, is accepted; other ids leave state unchanged and
        // return false.
        if (22 == variableId) {
            mViewModel = variable as GeneralContract.ViewModel?
            synchronized(this) {
                // Bit 0x4 is in both masks 0xd and 0xe, so a new view model rereads both flows and
                // re-registers them.
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(22)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the registration index used in executeBindings, 0 for menu and 1 for
        // itemSelect. A fieldId of 0 sets only that flow's bit, so a menu emission (0x1) skips the
        // itemSelect branch because 0x1 and 0xe share no bit.
        when (localFieldId) {
            0 -> {
                `object` as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                `object` as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelMenuGetValue: List<Int>? = null
        var viewModelItemSelectGetValue: Int? = null
        val viewModel = mViewModel

        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                // read viewModel.menu
                val viewModelMenu: StateFlow<List<Int>>? = viewModel?.menu
                // Registration index 0 ties this flow to case 0 in onFieldChange; with a null view
                // model the value stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMenu)
                // read viewModel.menu.getValue()
                viewModelMenuGetValue = viewModelMenu?.value
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                // read viewModel.itemSelect
                val viewModelItemSelect: StateFlow<Int>? = viewModel?.itemSelect
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelItemSelect)
                // read viewModel.itemSelect.getValue()
                viewModelItemSelectGetValue = viewModelItemSelect?.value
            }
        }
        if ((0x8L and dirtyFlags) != 0L) {
            // iconTint is always false here, so every full pass clears the icon tint list.
            val iconTint: Boolean? = false
            if (iconTint == false) {
                bottomNavigation.itemIconTintList = null
            }
            // The selection listener is installed only on a full pass, not on each flow update.
            bottomNavigation.setOnItemSelectedListener(ListenerWrapper(mCallback7, 8))
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // show only the menu items listed by the view model
            if (viewModelMenuGetValue != null) {
                val menu = bottomNavigation.menu
                val items = MenuItemIterator(menu, 1)
                while (items.hasNext()) {
                    val item = items.next() as MenuItem
                    item.isVisible = viewModelMenuGetValue.contains(item.itemId)
                }
            }
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            val selectedItemId = bottomNavigation.selectedItemId
            // The selection is moved only when it differs from the current one, and not while the
            // value is null.
            if (viewModelItemSelectGetValue != null && selectedItemId != viewModelItemSelectGetValue) {
                bottomNavigation.selectedItemId = viewModelItemSelectGetValue
            }
        }
    }

    // callback impls
    override fun _internalCallbackOnItemSelectedListener(sourceId: Int, callbackArg_0: Int) {
        // localize variables for thread safety
        val viewModel = mViewModel
        // Selections made while no view model is set are dropped.
        if (viewModel != null) {
            viewModel.onSelectionChanged(callbackArg_0)
        }
    }
}
