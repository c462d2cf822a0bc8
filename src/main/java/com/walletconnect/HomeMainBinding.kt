/*
 * Binds the home screen layout to its view model: a wallet list, a balance list, period tabs, a
 * swipe-to-refresh control and an empty-state view. Changes arrive in two ways. setVariable
 * handles the adapters and the view model, and onFieldChange handles emissions from one of four
 * registered state flows. Each change sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits under the object's lock and updates only the
 * views whose inputs changed. Tab selection and pull-to-refresh flow back into the view model
 * through the two generated callbacks.
 */
package com.walletconnect

import com.veltero.app.bindings.TabBindings

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltero.app.generated.callback.OnRefreshListener
import com.veltero.app.generated.callback.OnTabItemSelect
import com.veltero.app.ui.fragment.general.home.HomeMainContract
import com.veltero.app.ui.fragment.general.home.PercentChangeType
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.veltero.wallet.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Slots 2 and 4 of the bindings array must hold RecyclerViews, or these casts fail before init
 * runs.
 */
public class HomeMainBinding private constructor(
  root: View,
  bindings: Array<Any?>
) : HomeMainBaseBinding(null, root, bindings[2] as RecyclerView, bindings[4] as RecyclerView),
    OnTabItemSelect.Listener, OnRefreshListener.Listener {

  public constructor(root: View) : this(root,
      ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

  /**
   * Holds the pending changes as bits: 0x1 loading, 0x2 wallets, 0x4 items, 0x8 types, 0x10
   * walletAdapter, 0x20 itemsHolder, 0x40 viewModel and 0x80 full rebind. 0x100 and 0x200 appear
   * only in the local copy inside executeBindings. Every read and write happens under
   * synchronized(this).
   */
  public var dirtyFlags: Long = -1

  public final val swipeRefresh: SwipeRefreshLayout

  public final val tabs: TabLayout

  public final val emptyView: FrameLayout

  public val _internalCallbackOnTabItemSelect2: OnTabItemSelect

  public val _internalCallbackOnRefresh1: OnRefreshListener

  /**
   * Clears the view tags and tags root with this binding under R.id.dataBinding. It then creates
   * the callbacks with source ids 2 and 1, and invalidateAll schedules the first full bind, which
   * attaches them.
   */
  init {
    walletsList.setTag(null)
    balanceList.setTag(null)
    (bindings[0] as FrameLayout).setTag(null)
    swipeRefresh = bindings[1] as SwipeRefreshLayout
    swipeRefresh.setTag(null)
    tabs = bindings[3] as TabLayout
    tabs.setTag(null)
    emptyView = bindings[5] as FrameLayout
    emptyView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    _internalCallbackOnTabItemSelect2 = OnTabItemSelect(this, 2)
    _internalCallbackOnRefresh1 = OnRefreshListener(this, 1)
    invalidateAll()
  }

  /**
   * Replaces all pending bits with 0x80, which is part of every mask executeBindings tests. The
   * next pass therefore rebinds every view and reattaches the listeners.
   */
  public override fun invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L 
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * Ids 4, 2 and 22 store walletAdapter, itemsHolder and viewModel and set bits 0x10, 0x20 and
   * 0x40. Any other id changes nothing and returns false.
   */
  public override fun setVariable(variableId: Int, `variable`: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
      4 -> {
        walletAdapter = variable as HomeWalletAdapter?
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(4)
        requestRebind()
      }
      2 -> {
        itemsHolder = variable as HomeItemsHolder?
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(2)
        requestRebind()
      }
      22 -> {
        viewModel = variable as HomeMainContract.ViewModel?
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(22)
        requestRebind()
      }
      else -> variableSet = false
    }
    return variableSet
  }

  /**
   * localFieldId is the slot a flow was registered under in executeBindings: 0 loading, 1 wallets,
   * 2 items, 3 types. Returning true tells the base class a rebind is needed, and unknown slots
   * return false.
   */
  protected override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelLoading(`object` as MutableStateFlow<Boolean>?, fieldId)
      }
      1 -> {
        return onChangeViewModelWallets(`object` as StateFlow<List<HomeMainWalletItem>>?, fieldId)
      }
      2 -> {
        return onChangeViewModelItems(`object` as StateFlow<List<BalanceChangeItem>>?, fieldId)
      }
      3 -> {
        return onChangeViewModelTypes(`object` as StateFlow<List<PercentChangeType>>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelLoading(
    viewModelLoading: MutableStateFlow<Boolean>?,
    fieldId: Int
  ): Boolean {
    // Only fieldId 0, a change of the whole flow value, marks the binding dirty. The three sibling
    // handlers below follow the same rule, each with its own bit.
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelItems(
    viewModelItems: StateFlow<List<BalanceChangeItem>>?,
    fieldId: Int
  ): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelWallets(
    viewModelWallets: StateFlow<List<HomeMainWalletItem>>?,
    fieldId: Int
  ): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelTypes(
    viewModelTypes: StateFlow<List<PercentChangeType>>?,
    fieldId: Int
  ): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  /**
   * sourceId is ignored and the selected position goes to the view model. Nothing happens while no
   * view model is set.
   */
  public override fun _internalCallbackOnItemSelect(sourceId: Int, position: Int) {
    val viewModel = viewModel
    if (viewModel != null) {
      viewModel.setSelectedTab(position)
    }
  }

  /**
   * Pull-to-refresh asks the view model to update, and the request is dropped while viewModel is
   * null.
   */
  public override fun _internalCallbackOnRefresh(sourceId: Int) {
    val viewModel = viewModel
    if (viewModel != null) {
      viewModel.update()
    }
  }

  protected override fun executeBindings() {
    var dirtyFlagsLocal: Long
    // Snapshotting and clearing under the lock means a change that arrives while views are being
    // updated sets fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0L
    }
    val walletAdapter = this.walletAdapter
    val itemsHolder = this.itemsHolder
    val viewModel = this.viewModel
    var viewModelLoading: Boolean = false
    var viewModelItemsNotNull: Boolean = false
    var viewModelWalletsSizeInt0: Boolean = false
    var viewModelTypes: List<PercentChangeType>? = null
    if ((dirtyFlagsLocal and 0xcfL) != 0L) {


      // Mask 0xc5 includes the items bit 0x4 because items are read only while loading. The
      // loading value then adds 0x200 (true) or 0x100 (false) to the local flags, and 0x200 gates
      // the items read below.
      if ((dirtyFlagsLocal and 0xc5L) != 0L) {

            // read viewModel.loading
            val loading: MutableStateFlow<Boolean>? = viewModel?.loading
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading)
            viewModelLoading = ViewDataBinding.safeUnbox(loading?.value)
        if ((dirtyFlagsLocal and 0xc5L) != 0L) {
          if (viewModelLoading) {
                dirtyFlagsLocal =  dirtyFlagsLocal or 0x200L
          }
          else {
                dirtyFlagsLocal =  dirtyFlagsLocal or 0x100L
          }
        }
      }
      // A null wallet list and an empty one both count as empty, so the empty view also shows
      // before any wallets exist.
      if ((dirtyFlagsLocal and 0xc2L) != 0L) {

            // read viewModel.wallets
            val wallets: StateFlow<List<HomeMainWalletItem>>? = viewModel?.wallets
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, wallets)
            val viewModelWallets = wallets?.value


            // read viewModel.wallets.size == 0
            viewModelWalletsSizeInt0 = if (viewModelWallets == null || viewModelWallets.size == 0) {
                        true
                    } else {
                        false
                    }
      }
      if ((dirtyFlagsLocal and 0xc8L) != 0L) {

            // read viewModel.types
            val types: StateFlow<List<PercentChangeType>>? = viewModel?.types
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, types)
            viewModelTypes = types?.value
      }
    }
    if ((dirtyFlagsLocal and 0x200L) != 0L) {

        // read viewModel.items, only needed while loading
        val items: StateFlow<List<BalanceChangeItem>>? = viewModel?.items
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, items)
        viewModelItemsNotNull = items?.value != null
    }
    val loadingDirty = dirtyFlagsLocal and 0xc5L
    // The refresh spinner shows only when loading is true and items holds a non-null value. For
    // example, loading true with items null gives false, and loading false always gives false.
    val androidBaseDataBindingShowBooleantrueviewModelLoadingViewModelItemsNull: Boolean =
        if (loadingDirty != 0L && viewModelLoading) viewModelItemsNotNull else false
    if ((dirtyFlagsLocal and 0x90L) != 0L) {
      this.walletsList.setAdapter(walletAdapter)
    }
    if ((dirtyFlagsLocal and 0xa0L) != 0L) {
      this.balanceList.setAdapter(itemsHolder)
    }
    // The listeners are attached only on passes carrying 0x80, as set by invalidateAll.
    if ((dirtyFlagsLocal and 0x80L) != 0L) {
      this.swipeRefresh.setOnRefreshListener(this._internalCallbackOnRefresh1)
      TabBindings.setOnItemSelect(this._internalCallbackOnTabItemSelect2, this.tabs)
    }
    if (loadingDirty != 0L) {
      this.swipeRefresh.setRefreshing(androidBaseDataBindingShowBooleantrueviewModelLoadingViewModelItemsNull)
    }
    if ((dirtyFlagsLocal and 0xc8L) != 0L) {
      val tabs = this.tabs
      // Rebuild the tabs only when their number no longer matches the types
      if (viewModelTypes == null || tabs.tabCount != viewModelTypes.size) {
        tabs.removeAllTabs()
        if (viewModelTypes != null) {
          for (type in viewModelTypes) {
            val title = when (type) {
              PercentChangeType.HOUR -> R.string.hour
              PercentChangeType.DAY -> R.string.day
              PercentChangeType.WEEK -> R.string.week
              PercentChangeType.DAYS_30 -> R.string.days_30
              PercentChangeType.DAYS_60 -> R.string.days_60
              PercentChangeType.DAYS_90 -> R.string.days_90
              PercentChangeType.UNKNOWN -> R.string.unknown
            }
            tabs.addTab(tabs.newTab().setText(title))
          }
        }
      }
    }
    if ((dirtyFlagsLocal and 0xc2L) != 0L) {
      ViewBindings.setVisible(this.emptyView, viewModelWalletsSizeInt0)
    }
  }
  companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()
    /**
     * Records the tabs view id with slot 6 for mapBindings.
     */
    init {
            sViewsWithIds.put(R.id.tabs, 6)
    }

  }
}
