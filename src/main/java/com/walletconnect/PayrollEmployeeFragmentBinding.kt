/*
 * Binds the payroll employee screen by combining view model StateFlows and four set variables into
 * one dirty-flag Long. executeBindings then pushes only the changed values into the views.
 * setVariable, onFieldChange and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, then reads each flow whose own bit, the view model bit
 * or the full-invalidate bit is set. Clicks and pull-to-refresh arrive through the generated
 * listener objects, whose ids route into the callback methods that forward to the view model.
 */
package com.walletconnect

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import com.veltero.app.bindings.ImageBindings

import android.util.SparseIntArray
import android.view.View
import android.view.ViewParent
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.generated.callback.OnRefreshListener
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeContract
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The os array holds the views from mapBindings in fixed slots. Slot 0 is the root refresh layout,
 * slots 1, 4, 6, 7, 8 and 10 go to the base class, and slots 11 and 12 belong to the views listed
 * in sViewsWithIds.
 */
class PayrollEmployeeFragmentBinding  private constructor(view: View, os: Array<Any?>) : PayrollEmployeeBaseBinding(null, view, os[1] as ShapeableImageView?, os[10] as RecyclerView?, os[6] as MaterialTextView?, os[8] as MaterialTextView?, os[4] as ShapeableImageView?, os[7] as MaterialTextView?), OnClickListener.Listener, OnRefreshListener.Listener  {
    /**
     * Each bit marks one input as changed: 0x1 to 0x20 are the six flows in registration order
     * (loading, networks, worksLoading, worksSize, currentTab, currentNetwork), then 0x40
     * employeeAdapter, 0x80 itemDecoration, 0x100 itemsHolder, 0x200 viewModel and 0x400 a full
     * invalidate. It starts as all ones until invalidateAll in init replaces it with 0x400.
     */
    var dirtyFlags: Long = -1
    val refreshLayout : SwipeRefreshLayout
    val networkSelectorLayout : ConstraintLayout
    val networkNameText : MaterialTextView
    val tabIndicator : View
    val loadingProgress : ProgressBar
    val tabZeroListener:OnClickListener
    val backListener:OnClickListener
    val tabOneListener:OnClickListener
    val networkListener:OnClickListener
    val refreshListener: OnRefreshListener

    init {
        this.backButton.tag = null
        this.recyclerView.tag = null
        this.tabZeroButton.tag = null
        this.worksCountText.tag = null
        refreshLayout= os[0] as SwipeRefreshLayout
        refreshLayout.tag = null
        networkSelectorLayout= os[2] as ConstraintLayout
        networkSelectorLayout.tag = null
        networkNameText= os[3] as MaterialTextView
        networkNameText.tag = null
        tabIndicator= os[5] as View
        tabIndicator.tag = null
        loadingProgress= os[9] as ProgressBar
        loadingProgress.tag = null
        this.networkIcon.tag = null
        this.tabOneButton.tag = null
        // Stores this binding on the root view under R.id.dataBinding, the tag data binding uses
        // to find the binding from its view.
        view.setTag(R.id.dataBinding, this)
        // The second argument is the source id handed back to _internalCallbackOnClick: 2 back, 3
        // network selector, 4 tab zero, 5 tab one. The listeners are attached only in
        // executeBindings when bit 0x400 is set.
        tabZeroListener = OnClickListener(this, 4)
        backListener = OnClickListener(this, 2)
        tabOneListener = OnClickListener(this, 5)
        networkListener = OnClickListener(this, 3)
        refreshListener = OnRefreshListener(this, 1)

        // Sets only bit 0x400, which every mask in executeBindings includes, so the first pass
        // binds every view and attaches the listeners.
        invalidateAll()
    }
    override fun executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being set marks a new bit and leads to another pass instead of being lost.
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Defaults to employeeAdapter, which the list shows on tab 1; tab 0 swaps in itemsHolder
        // below.
        var valueTabZeroButton: RecyclerView.Adapter<*>? = this.employeeAdapter
        val itemDecoration = this.itemDecoration
        val itemsHolder = this.itemsHolder
        val viewModel: PayrollEmployeeContract.ViewModel? = this.viewModel
        var flagIdLoading: Boolean = false
        var networksVisible: Boolean = false
        var endAnchor: Int = 0
        var startAnchor: Int = 0
        var valueNetworkNameTextAndroidStringAllNetworks: String? = null
        var valueAreaIconUrlStringNullAtrString: String? = null
        var valueWorksCountTextIntPairArgs: IntPairArgs? = null
        var flagIdCurrentTabInt0: Boolean = false
        var valueWorksLoadingBoolean: Boolean? = null
        // 0x77f covers every input except itemDecoration, so a change to the decoration alone
        // skips all view model reads. Each inner block registers its flow under a fixed local id
        // that matches a case in onFieldChange, then reads the current value; with no view model
        // every read is null.
        if ((dirtyFlags and 0x77fL) != 0L) {
            if ((dirtyFlags and 0x601L) != 0L) {
                // read viewModel.loading
                val viewModelLoading: MutableStateFlow<Boolean>? = viewModel?.loading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading)
                // A null flow or value unboxes to false, so the refresh spinner is turned off.
                flagIdLoading = ViewDataBinding.safeUnbox(viewModelLoading?.value)
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                // read viewModel.networks
                val viewModelNetworks: StateFlow<List<BalanceNetworkEntity>>? = viewModel?.networks
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNetworks)
                // Example: a list of one network gives false and hides the selector, two networks
                // give true, and a null list also hides it.
                val networks: List<BalanceNetworkEntity>? = viewModelNetworks?.value
                // the network selector is shown only when there is more than one network
                networksVisible = networks != null && networks.size > 1
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                // read viewModel.worksLoading
                val viewModelWorksLoading: StateFlow<Boolean>? = viewModel?.worksLoading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelWorksLoading)
                // Kept nullable and passed as is to setVisible for loadingProgress.
                valueWorksLoadingBoolean = viewModelWorksLoading?.value
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                // read viewModel.worksSize
                val viewModelWorksSize: StateFlow<IntPairArgs?>? = viewModel?.worksSize
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelWorksSize)
                // Holds the pair passed to TextBindings.setText for the works count; a null flow
                // leaves it null.
                valueWorksCountTextIntPairArgs = viewModelWorksSize?.value
            }
            if ((dirtyFlags and 0x750L) != 0L) {
                // read viewModel.currentTab
                val viewModelCurrentTab: StateFlow<Int>? = viewModel?.currentTab
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelCurrentTab)
                val currentTab: Int? = viewModelCurrentTab?.value
                // a missing tab counts as the first tab
                flagIdCurrentTabInt0 = currentTab == null || currentTab == 0
                if ((dirtyFlags and 0x750L) != 0L) {
                    if (flagIdCurrentTabInt0) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                if ((dirtyFlags and 0x610L) != 0L) {
                    if (flagIdCurrentTabInt0) {
                        dirtyFlags = dirtyFlags or 0x14000L
                    } else {
                        dirtyFlags = dirtyFlags or 0xA000L
                    }
                }
                if ((dirtyFlags and 0x610L) != 0L) {
                    // Tab 0 ties the indicator's end to R.id.center and its start to 0, which
                    // ConstraintSet treats as the parent, so it spans from the parent start to the
                    // center. Tab 1 gives start R.id.center and end 0, which puts the indicator on
                    // the other side.
                    endAnchor = if (flagIdCurrentTabInt0) R.id.center else 0
                    startAnchor = if (flagIdCurrentTabInt0) 0 else R.id.center
                }
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                // read viewModel.currentNetwork
                val viewModelCurrentNetwork: StateFlow<BalanceNetworkEntity>? = viewModel?.currentNetwork
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelCurrentNetwork)
                // When no network is current, the name and image URL stay null and reach the views
                // as null.
                val currentNetworkViewModelCurrentNetwork: BalanceNetworkEntity? = viewModelCurrentNetwork?.value
                if (currentNetworkViewModelCurrentNetwork != null) {
                    valueNetworkNameTextAndroidStringAllNetworks = currentNetworkViewModelCurrentNetwork.name
                    valueAreaIconUrlStringNullAtrString = currentNetworkViewModelCurrentNetwork.imageUrl
                }
            }
        }
        // On tab 0, or with no tab value, the list gets itemsHolder, otherwise employeeAdapter;
        // for example, currentTab 1 keeps employeeAdapter.
        if ((dirtyFlags and 0x750L) != 0L) {
            if (flagIdCurrentTabInt0) {
                valueTabZeroButton = itemsHolder
            }
        } else {
            valueTabZeroButton = null
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change after init.
        if ((dirtyFlags and 0x400L) != 0L) {
            this.backButton.setOnClickListener(this.backListener)
            this.tabZeroButton.setOnClickListener(this.tabZeroListener)
            this.refreshLayout.setOnRefreshListener(this.refreshListener)
            this.networkSelectorLayout.setOnClickListener(this.networkListener)
            this.tabOneButton.setOnClickListener(this.tabOneListener)
        }
        if ((dirtyFlags and 0x750L) != 0L) {
            this.recyclerView.setAdapter(valueTabZeroButton)
        }
        if ((dirtyFlags and 0x480L) != 0L) {
            // Runs on a decoration change or a full invalidate; 0x480 is the only mask that
            // includes the decoration bit.
            ViewBindings.setItemDecoration(this.recyclerView, itemDecoration)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            TextBindings.setText(this.worksCountText, valueWorksCountTextIntPairArgs)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            // The works count is shown only on tab 0.
            ViewBindings.setVisible(this.worksCountText, flagIdCurrentTabInt0)

            // attach the indicator's end to the anchor
            val view: View = this.tabIndicator
            val anchor1: Int = endAnchor
            val parent: ViewParent? = view.getParent()
            if (parent is ConstraintLayout) {
                // Animates the constraint change that applyTo makes below, so the indicator moves
                // between tabs with the default transition.
                androidx.transition.TransitionManager.beginDelayedTransition(parent, null)
                // ConstraintSet.clone needs an id on every child of the layout, so children
                // without one (View.NO_ID, -1) get a generated id first.
                for (v: View in parent.children) {
                    if (v.getId() == -1) {
                        v.setId(View.generateViewId())
                    }
                }
                val constraintSet = ConstraintSet()
                constraintSet.clone(parent)
                // 7 is ConstraintSet.END, so this ties the indicator's end to the end of
                // endAnchor.
                constraintSet.connect(view.getId(), 7, anchor1, 7)
                constraintSet.applyTo(parent)
            }

            // attach the indicator's start to the anchor
            val view1: View = this.tabIndicator
            val anchor: Int = startAnchor
            val parent1: ViewParent? = view1.getParent()
            if (parent1 is ConstraintLayout) {
                androidx.transition.TransitionManager.beginDelayedTransition(parent1, null)
                for (v1: View in parent1.children) {
                    if (v1.getId() == -1) {
                        v1.setId(View.generateViewId())
                    }
                }
                val constraintSet1 = ConstraintSet()
                constraintSet1.clone(parent1)
                if (view1.getId() == 0) {
                    view1.setId(View.generateViewId())
                }
                // 6 is ConstraintSet.START, so this ties the indicator's start to the start of
                // startAnchor.
                constraintSet1.connect(view1.getId(), 6, anchor, 6)
                constraintSet1.applyTo(parent1)
            }
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            // A true loading value shows the pull-to-refresh spinner, and false hides it.
            this.refreshLayout.setRefreshing(flagIdLoading)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            ViewBindings.setVisible(this.networkSelectorLayout, networksVisible)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            TextBindings.setText(this.networkNameText, valueNetworkNameTextAndroidStringAllNetworks)
            ImageBindings.loadImage(this.networkIcon, R.drawable.ic_all_networks, this.networkIcon, valueAreaIconUrlStringNullAtrString)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            ViewBindings.setVisible(this.loadingProgress, valueWorksLoadingBoolean)
        }
    }
    /**
     * Reports true while any dirty bit is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Replaces all bits with 0x400 rather than adding to them; the 0x400 part of every mask still
     * makes executeBindings bind every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x400
        }
        requestRebind()
    }
    /**
     * localFieldId is the id given to updateStateFlowRegistration, so 0 to 5 map to bits 0x1 to
     * 0x20. Only fieldId 0 marks a change, and returning true tells the data binding base class to
     * schedule a rebind; any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as MutableStateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                obj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                obj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                obj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                obj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                obj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    /**
     * The sourceId values match the OnClickListener ids created in init. The two tab buttons select
     * tabs 0 and 1.
     */
    override fun _internalCallbackOnClick(sourceId: Int, sourceView: View?) {
        // With a null view model, every click does nothing.
        when (sourceId) {
            2 -> {
                // localize instance field
                val instanceViewModel: PayrollEmployeeContract.ViewModel? = this.viewModel
                instanceViewModel?.clickBack()
            }
            3 -> {
                // localize instance field
                val instanceViewModel: PayrollEmployeeContract.ViewModel? = this.viewModel
                instanceViewModel?.clickSelectNetwork()
            }
            4 -> {
                // localize instance field
                val instanceViewModel: PayrollEmployeeContract.ViewModel? = this.viewModel
                instanceViewModel?.setSelectedTab(0)
            }
            5 -> {
                // localize instance field
                val instanceViewModel: PayrollEmployeeContract.ViewModel? = this.viewModel
                instanceViewModel?.setSelectedTab(1)
            }
        }
    }
    /**
     * index is not read because the refresh listener, created with id 1, is the only one; a null
     * view model ignores the pull.
     */
    override fun _internalCallbackOnRefresh(index: Int) {
        // localize instance field
        val instanceViewModel: PayrollEmployeeContract.ViewModel? = this.viewModel
        instanceViewModel?.update()
    }
    /**
     * Variable ids 4, 3, 2 and 22 set employeeAdapter, itemDecoration, itemsHolder and viewModel.
     * Each one adds its own dirty bit, notifies the property and schedules a rebind. Any other id
     * changes nothing and returns false, so the caller knows this layout lacks that variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            4 -> { 
                this.employeeAdapter = value as PayrollEmployeeHistoryAdapter?
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x40L
                    }
                    notifyPropertyChanged(4)
                    requestRebind()
            }
            3 -> { 
                this.itemDecoration = value as RecyclerView.ItemDecoration?
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x80L
                    }
                    notifyPropertyChanged(3)
                    requestRebind()
            }
            2 -> { 
                this.itemsHolder = value as EmployeeCompanyAdapter?
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x100L
                    }
                    notifyPropertyChanged(2)
                    requestRebind()
            }
            22 -> { 
                // A new view model sets 0x200, which is in every flow's mask, so all six flows are
                // registered again on the next pass.
                this.viewModel = value as PayrollEmployeeContract.ViewModel?
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags or 0x200L
                    }
                    notifyPropertyChanged(22)
                    requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    companion object {
        /**
         * Maps the views that are found by id rather than by binding tag to their slots in the os
         * array: tabs to 11 and center to 12.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.tabs, 11)
            sViewsWithIds.put(R.id.center, 12)
        }
    }

    /**
     * Collects 13 views from root into the os array, covering slots 0 through 12, then passes them
     * to the private constructor.
     */
    constructor(root : View):this(root, ViewDataBinding.mapBindings(null, root, 13, null,  sViewsWithIds )){
        
    }
}
