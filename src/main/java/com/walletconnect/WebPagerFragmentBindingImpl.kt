/*
 * Data binding for the web pager screen: it links the mapped layout views to a
 * WebPagerContract.ViewModel, mirrors six of its state flows into visibility, text, alpha and
 * enabled state, and sends clicks and the address editor action back to the view model. Each flow
 * is observed under local field id 0–5. A change reaches onFieldChange, which sets that flow's bit
 * in mDirtyFlags. setVariable adds bit 64 and invalidateAll sets bit 128. executeBindings takes
 * the bits, re-reads only the flagged flows and updates only the views that depend on them.
 */
package com.walletconnect

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.veltero.app.generated.callback.EditListener
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.ui.fragment.web.pager.StateInput
import com.veltero.app.ui.fragment.web.pager.WebPagerContract
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WebPagerFragmentBindingImpl private constructor(
  view: View,
  bindings: Array<Any?>,
) : WebPagerBindingBase(null, view,
    bindings[4] as LinearLayoutCompat?,
    bindings[9] as TextInputEditText?,
    bindings[7] as ShapeableImageView?,
    bindings[3] as ConstraintLayout?,
    bindings[2] as MaterialTextView?,
    bindings[10] as ShapeableImageView?,
    bindings[8] as ShapeableImageView?,
    bindings[6] as ConstraintLayout?,
    bindings[14] as MaterialTextView?,
    bindings[13] as ShapeableImageView?,
    bindings[12] as ShapeableImageView?
), OnClickListener.Listener, EditListener.Listener {

  /**
   * Collects 17 view slots from the root view. The super constructor and the init block pick views
   * from these slots by index, and slots 15 and 16 are filled through sViewsWithIds.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 17, null, sViewsWithIds))

  /**
   * Bits 1, 2, 4, 8, 16 and 32 track flow slots 0 to 5, 64 marks a new view model and 128 marks a
   * full rebind. The methods below read and write it only inside synchronized(this).
   */
  var mDirtyFlags: Long = -1L

  // === View References ===
  val contentLayout: ConstraintLayout
  val closeInputButton: MaterialButton
  val completeButton: MaterialButton

  // === Click Listeners ===
  val addPageListener: OnClickListener
  val completeListener: OnClickListener
  val closeInputListener: OnClickListener
  val backListener: OnClickListener
  val updateListener: OnClickListener
  val forwardListener: OnClickListener
  val dismissListener: OnClickListener
  val pagesListener: OnClickListener
  val clearAddressListener: OnClickListener
  val editorActionHandler: EditListener

  // === TextWatchers ===
  val textWatcher: UrlInputListener = UrlInputListener(this)

  /**
   * Clears each mapped view's tag and tags the root view with this binding. The ids given to the
   * click listeners are the source ids that _internalCallbackOnClick switches on, and id 6 goes to
   * the editor action. invalidateAll runs last, after every listener field is assigned, because
   * the first pass installs them.
   */
  init {
    addPageButton.setTag(null)
    urlInput.setTag(null)
    backButton.setTag(null)
    barLayout.setTag(null)
    dismissButton.setTag(null)
    clearAddressButton.setTag(null)
    forwardButton.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    contentLayout = bindings[1] as ConstraintLayout
    contentLayout.setTag(null)
    closeInputButton = bindings[11] as MaterialButton
    closeInputButton.setTag(null)
    completeButton = bindings[5] as MaterialButton
    completeButton.setTag(null)
    secondaryBar.setTag(null)
    pageCountText.setTag(null)
    pagesButton.setTag(null)
    updateButton.setTag(null)
    view.setTag(R.id.dataBinding, this)
    clearAddressListener = OnClickListener(this, 7)
    completeListener = OnClickListener(this, 3)
    closeInputListener = OnClickListener(this, 8)
    backListener = OnClickListener(this, 4)
    updateListener = OnClickListener(this, 9)
    forwardListener = OnClickListener(this, 5)
    dismissListener = OnClickListener(this, 1)
    pagesListener = OnClickListener(this, 10)
    editorActionHandler = EditListener(this, 6)
    addPageListener = OnClickListener(this, 2)
    invalidateAll()
  }

  /**
   * True while any bit is still waiting for executeBindings.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Replaces the pending bits with 128 rather than merging. Because 128 is in every group mask
   * used below (193, 194, 196, 200, 208, 224), this alone re-reads all six flows and re-installs
   * the listeners.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 128L
    }
    requestRebind()
  }

  /**
   * Only variable id 22 is accepted; any other id returns false. Bit 64 is also in every group
   * mask, so a new view model re-registers all six flows without re-installing the listeners.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (22 != variableId) return false
    viewModel = variable as WebPagerContract.ViewModel?
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 64L
    }
    notifyPropertyChanged(22)
    requestRebind()
    return true
  }

  /**
   * localFieldId is the slot number given to updateStateFlowRegistration and maps to one dirty
   * bit, for example slot 2 (stateInput) gives bit 4. Only fieldId 0 sets that bit and returns
   * true. Other field ids and unknown slots return false and leave the bits unchanged.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    var result = false
    val flow = observable
    val bit: Long
    when (localFieldId) {
      0 -> {
        bit = 1L
        flow as StateFlow<*>?
      }
      1 -> {
        bit = 2L
        flow as MutableStateFlow<*>?
      }
      2 -> {
        bit = 4L
        flow as StateFlow<*>?
      }
      3 -> {
        bit = 8L
        flow as StateFlow<*>?
      }
      4 -> {
        bit = 16L
        flow as StateFlow<*>?
      }
      5 -> {
        bit = 32L
        flow as StateFlow<*>?
      }
      else -> return false
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or bit
        result = true
      }
    }
    return result
  }

  override fun executeBindings() {
    val backRequested: Boolean
    val inputStarted: Boolean
    val showForward: Boolean
    val showPageControls: Boolean
    val visualInputVisible: Boolean
    val inputPadding: Int
    val currentUrl: String?
    val pageCount: String?
    val requested: Boolean
    val barVisible: Boolean?
    val closeInputVisible: Boolean
    var alphaValue = 0f
    val iconAlpha: Float
    var flags: Long
    // Snapshot and clear happen in one locked step, so a flow change that arrives while views are
    // being updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      flags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val viewModel = viewModel
    // 255 covers all eight request bits. With none set, every value takes its default and no view
    // section below runs.
    if ((flags and 255L) != 0L) {
      // Mask 193 = 128 + 64 + 1, so the back state is re-read on a full rebind, a new view model
      // or a backEnabled change.
      val backFlags = flags and 193L
      if (backFlags != 0L) {
        val flow = viewModel?.backEnabled
        // Registers slot 0 on the current view model's flow, so after a view model swap, changes
        // come from the new flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow)
        // safeUnbox turns a missing flow or a null value into false, which disables the back
        // button and draws it at alpha 0.6.
        backRequested = ViewDataBinding.safeUnbox(if (flow != null) flow.value else null)
        if (backFlags != 0L) {
          flags = flags or (if (backRequested) 512L else 256L)
        }
        iconAlpha = if (backRequested) 1.0f else 0.6f
      } else {
        backRequested = false
        iconAlpha = 0f
      }
      if ((flags and 194L) != 0L) {
        val stateFlow = viewModel?.url
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow)
        currentUrl = if (stateFlow != null) stateFlow.value else null
      } else {
        currentUrl = null
      }
      val inputFlags = flags and 196L
      if (inputFlags != 0L) {
        val stateFlow = viewModel?.stateInput
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateFlow)
        // With no view model the state is null. Only the != INPUT test is then true, so urlInput
        // stays visible and every other control driven by this state is hidden.
        val stateInput: StateInput? = if (stateFlow != null) stateFlow.value else null
        // INPUT shows closeInputButton and hides urlInput. HIDE shows the back, forward, pages and
        // update buttons. INPUT_ADDRESS shows the clear button and contentLayout and uses 30
        // instead of 10 as the field's right padding.
        val input = StateInput.INPUT
        inputStarted = stateInput == input
        showForward = stateInput == StateInput.HIDE
        showPageControls = stateInput != input
        visualInputVisible = stateInput == StateInput.INPUT_ADDRESS
        if (inputFlags != 0L) {
          flags = flags or (if (visualInputVisible) 8192L else 4096L)
        }
        // Padding value in dp, converted with dpToPx when it is applied below.
        inputPadding = if (visualInputVisible) 30 else 10
      } else {
        showForward = false
        visualInputVisible = false
        inputPadding = 0
        showPageControls = false
        inputStarted = false
      }
      // Mask 200 adds bit 8, so this runs on pageCount changes.
      if ((flags and 200L) != 0L) {
        val stateFlow2 = viewModel?.pageCount
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateFlow2)
        pageCount = if (stateFlow2 != null) stateFlow2.value else null
      } else {
        pageCount = null
      }
      // Mask 208 adds bit 16. Forward follows the back logic: alpha 1.0 when enabled, 0.6
      // otherwise.
      val forwardFlags = flags and 208L
      if (forwardFlags != 0L) {
        val stateFlow3 = viewModel?.forwardEnabled
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, stateFlow3)
        requested = ViewDataBinding.safeUnbox(if (stateFlow3 != null) stateFlow3.value else null)
        if (forwardFlags != 0L) {
          flags = flags or (if (requested) 2048L else 1024L)
        }
        alphaValue = if (requested) 1.0f else 0.6f
      } else {
        requested = false
      }
      if ((flags and 224L) != 0L) {
        val stateFlow4 = viewModel?.barVisible
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, stateFlow4)
        barVisible = if (stateFlow4 != null) stateFlow4.value else null
        // A null bar flag unboxes to false, so the secondary bar is then shown.
        closeInputVisible = !ViewDataBinding.safeUnbox(barVisible)
      } else {
        barVisible = null
        closeInputVisible = false
      }
    } else {
      iconAlpha = 0f
      barVisible = null
      requested = false
      closeInputVisible = false
      backRequested = false
      showForward = false
      currentUrl = null
      visualInputVisible = false
      inputPadding = 0
      pageCount = null
      showPageControls = false
      inputStarted = false
    }

    // === View Bindings ===

    if ((flags and 128L) != 0L) {
      // Listeners are set only on bit 128, that is after invalidateAll, not on flow changes or
      // view model swaps. _internalCallbackOnClick reads the current viewModel on each click.
      addPageButton.setOnClickListener(addPageListener)
      val actionListener = EditorActionHandler(editorActionHandler, 1)
      urlInput.setOnEditorActionListener(actionListener)
      TextBindings.setTextWatcher(urlInput, textWatcher)
      backButton.setOnClickListener(backListener)
      dismissButton.setOnClickListener(dismissListener)
      clearAddressButton.setOnClickListener(clearAddressListener)
      forwardButton.setOnClickListener(forwardListener)
      closeInputButton.setOnClickListener(closeInputListener)
      completeButton.setOnClickListener(completeListener)
      pagesButton.setOnClickListener(pagesListener)
      updateButton.setOnClickListener(updateListener)
    }
    // Each view section uses the same mask as the value it reads, so a view is touched only when
    // its source was re-read above.
    if ((flags and 194L) != 0L) {
      TextBindings.setText(urlInput, currentUrl)
    }
    if ((flags and 196L) != 0L) {
      ViewBindings.setVisible(urlInput, showPageControls)
      urlInput.setPadding(
        urlInput.getPaddingLeft(),
        urlInput.getPaddingTop(),
        inputPadding.dpToPx,
        urlInput.getPaddingBottom()
      )
      ViewBindings.setVisible(backButton, showForward)
      ViewBindings.setVisible(clearAddressButton, visualInputVisible)
      ViewBindings.setVisible(forwardButton, showForward)
      ViewBindings.setVisible(contentLayout, visualInputVisible)
      ViewBindings.setVisible(closeInputButton, inputStarted)
      ViewBindings.setVisible(pagesButton, showForward)
      ViewBindings.setVisible(updateButton, showForward)
    }
    if ((flags and 193L) != 0L) {
      // View.setAlpha is available from API level 11, hence the check.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        backButton.setAlpha(iconAlpha)
      }
      backButton.setEnabled(backRequested)
    }
    if ((flags and 224L) != 0L) {
      ViewBindings.setVisible(barLayout, barVisible)
      ViewBindings.setVisible(secondaryBar, closeInputVisible)
    }
    if ((flags and 208L) != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        forwardButton.setAlpha(alphaValue)
      }
      forwardButton.setEnabled(requested)
    }
    if ((flags and 200L) != 0L) {
      TextBindings.setText(pageCountText, pageCount)
    }
  }

  /**
   * Source ids match the listeners created in init. Dismiss (1) and close-input (8) both call
   * clickCloseInput, and id 6 is the editor action, not a click. Clicks while no view model is set
   * do nothing.
   */
  override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
    val viewModel = this.viewModel
    if (viewModel == null) return

    when (sourceId) {
      1 -> viewModel.clickCloseInput()
      2 -> viewModel.clickAddPage()
      3 -> viewModel.clickComplete()
      4 -> viewModel.clickBack()
      5 -> viewModel.clickForward()
      7 -> viewModel.clearAddress()
      8 -> viewModel.clickCloseInput()
      9 -> viewModel.clickUpdate()
      10 -> viewModel.clickPages()
    }
  }

  /**
   * Handles the URL field's editor action (id 6). sourceId is not checked, and a null text reaches
   * inputUrl as an empty string.
   */
  override fun _internalCallbackOnEvent(sourceId: Int, text: String?) {
    val viewModel = this.viewModel
    viewModel?.inputUrl(text.orEmpty())
  }

  companion object {
    /**
     * Views located by id rather than by tag: mapBindings puts web_placeholder in slot 15 and
     * divide in slot 16 of the 17-slot array.
     */
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray().apply { put(
        R.id.web_placeholder,
        15
    ) ; put(R.id.divide, 16) }
  }
}
