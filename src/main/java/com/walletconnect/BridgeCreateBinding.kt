/*
 * Binds the bridge-create screen's views to a BridgeCreateContract.ViewModel and a BridgeAdapter,
 * tracking what changed in the bit set mDirtyFlags. executeBindings registers the view model's
 * nine StateFlows under local field ids 0–8. Each emission comes back through onFieldChange, which
 * sets that flow's bit, and setVariable sets bits for a new adapter or view model. executeBindings
 * then takes and clears the bits under the lock, re-reads only the flows whose bits are set, and
 * updates only the views that depend on them. Button clicks and the header back action reach the
 * view model's click methods through numeric source ids.
 */
package com.walletconnect

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.generated.callback.HeaderAction
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.transaction.bridge.BridgeAdapter
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateContract
import com.veltero.app.ui.views.CurrencyView
import com.veltero.app.ui.views.HeaderView
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.StateFlow

/**
 * Takes the views that mapBindings placed at fixed indices and passes them to the base binding. A
 * view of another type at one of these indices throws ClassCastException here.
 */
class BridgeCreateBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : BridgeCreateBindingBase(
    null, view,
    bindings[8] as ConstraintLayout, bindings[9] as ShapeableImageView, bindings[10] as MaterialTextView,
    bindings[1] as HeaderView, bindings[6] as MaterialButton, bindings[3] as CurrencyView,
    bindings[5] as RecyclerView, bindings[4] as CurrencyView
), OnClickListener.Listener, HeaderAction.Listener {

    /**
     * Bits 1 through 256 mark the nine flows (1 shl the local field id), 0x200 the adapter, 0x400
     * the view model and 0x800 a full invalidate. executeBindings also ORs in branch bits from
     * 0x1000 up. The starting -1 is replaced by 0x800 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * contentContainer and progressBar are not among the views passed to the base constructor, so
     * they are cast and kept here.
     */
    val contentContainer: ConstraintLayout
    val progressBar: ProgressBar
    /**
     * Each click listener carries the source id that _internalCallbackOnClick switches on: 2 is
     * the network view, 3 the token view, 4 next and 5 details.
     */
    val tokenClickListener: OnClickListener
    val nextClickListener: OnClickListener
    val detailsClickListener: OnClickListener
    /**
     * The header back action uses id 1, which _internalCallbackOnAction does not check.
     */
    val backActionListener: HeaderAction
    val sourceClickListener: OnClickListener

    /**
     * Maps 12 views, indices 0 to 11, from the root view.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds))

    init {
        bindings[11] as MaterialTextView
        totalContainer.setTag(null)
        detailsButton.setTag(null)
        totalText.setTag(null)
        header.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        contentContainer = bindings[2] as ConstraintLayout
        contentContainer.setTag(null)
        progressBar = bindings[7] as ProgressBar
        progressBar.setTag(null)
        nextButton.setTag(null)
        networkView.setTag(null)
        recyclerView.setTag(null)
        tokenView.setTag(null)
        // Stores this binding on its root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this)
        tokenClickListener = OnClickListener(this, 3)
        nextClickListener = OnClickListener(this, 4)
        detailsClickListener = OnClickListener(this, 5)
        backActionListener = HeaderAction(this, 1)
        sourceClickListener = OnClickListener(this, 2)
        // Marks everything dirty, so the first executeBindings attaches the listeners created
        // above and reads every flow.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x800 alone is enough: every view-updating mask
            // below includes it.
            mDirtyFlags = 2048L
        }
        requestRebind()
    }

    /**
     * localFieldId is the index that executeBindings passes to updateStateFlowRegistration for
     * that flow, so ids and handlers must stay in step. Returning true lets the base binding
     * schedule a rebind. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDataValid(
                    if (observable == null) null else observable as StateFlow<Boolean>,
                    fieldId
                )
            }
            1 -> {
                return onChangeViewModelOrderAmount(
                    if (observable == null) null else observable as StateFlow<String>,
                    fieldId
                )
            }
            2 -> {
                return onChangeViewModelOrderAmountValid(
                    if (observable == null) null else observable as StateFlow<Boolean>,
                    fieldId
                )
            }
            3 -> {
                return onChangeViewModelSourceToken(
                    if (observable == null) null else observable as StateFlow<BalanceTokenEntity>,
                    fieldId
                )
            }
            4 -> {
                return onChangeViewModelLoadingNetworks(
                    if (observable == null) null else observable as StateFlow<Boolean>,
                    fieldId
                )
            }
            5 -> {
                return onChangeViewModelOrderPreviewLoading(
                    if (observable == null) null else observable as StateFlow<Boolean>,
                    fieldId
                )
            }
            6 -> {
                return onChangeViewModelActiveBalanceTokens(
                    if (observable == null) null else observable as StateFlow<List<BalanceTokenEntity>>,
                    fieldId
                )
            }
            7 -> {
                return onChangeViewModelActiveBalanceNetworks(
                    if (observable == null) null else observable as StateFlow<List<BalanceNetworkEntity>>,
                    fieldId
                )
            }
            8 -> {
                return onChangeViewModelSourceNetwork(
                    if (observable == null) null else observable as StateFlow<BalanceNetworkEntity>,
                    fieldId
                )
            }
        }
        return false
    }

    /**
     * Only one header action exists, so sourceId is ignored. Nothing happens while the view model
     * is null.
     */
    override fun _internalCallbackOnAction(sourceId: Int) {
        val viewModel: BridgeCreateContract.ViewModel? = mViewModel
        viewModel?.clickBack()
    }

    /**
     * The ids match those given to the listeners in init. Any other id does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val viewModel: BridgeCreateContract.ViewModel? = mViewModel
        when(sourceId) {
            2 -> viewModel?.clickSource()
            3 -> viewModel?.clickToken()
            4 -> viewModel?.clickNext()
            5 -> viewModel?.clickShowDetails()
        }
    }

    /**
     * Only fieldId 0, the flow's value, sets a bit. The handlers below do the same, each for its
     * own bit, 1 shl its local field id.
     */
    private fun onChangeViewModelDataValid(dataValid: StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOrderAmount(orderAmount: StateFlow<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOrderAmountValid(orderAmountValid: StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSourceToken(sourceToken: StateFlow<BalanceTokenEntity?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoadingNetworks(loadingNetworks: StateFlow<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOrderPreviewLoading(orderPreviewLoading: StateFlow<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelActiveBalanceTokens(activeBalanceTokens: StateFlow<List<BalanceTokenEntity>?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelActiveBalanceNetworks(activeBalanceNetworks: StateFlow<List<BalanceNetworkEntity>?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSourceNetwork(sourceNetwork: StateFlow<BalanceNetworkEntity?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256L
            }
            return true
        }
        return false
    }

    /**
     * Variable id 2 takes the adapter and sets 0x200. Id 22 takes the view model and sets 0x400,
     * which reruns every flow section so the registrations move to the new view model's flows.
     * Other ids return false to show they were not handled. A value of the wrong type throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        if (2 == variableId) {
            mAdapter = variable as BridgeAdapter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else {
            if (22 != variableId) {
                return false
            }
            mViewModel = variable as BridgeCreateContract.ViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            notifyPropertyChanged(22)
            requestRebind()
        }
        return true
    }

    override fun executeBindings() {
        // Takes and clears the bits under the lock, so a flow that emits while views are updating
        // sets fresh bits and gets its own pass.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val adapter = mAdapter
        val viewModel: BridgeCreateContract.ViewModel? = mViewModel
        var dataValid = false
        var orderAmount: StateFlow<String?>? = null
        var orderAmountValue: String? = null
        var hasOrderAmount = false
        var contentPaddingTop = 0
        var orderAmountValid = false
        var totalTint = 0
        var loadingNetworks = false
        var orderPreviewLoading: Boolean? = null
        var sourceNetwork: BalanceNetworkEntity? = null
        var hasNetworkChoice = false
        var sourceToken: BalanceTokenEntity? = null
        var hasTokens = false

        // 0xdff covers every bit except 0x200, so an adapter change alone reads no flows. Each
        // section adds 0xc00 to its own bit, so a new view model or a full invalidate reruns it.
        // Each re-registers its flow at its fixed index and reads the current value.
        if ((dirtyFlags and 0xdffL) != 0L) {
            if ((dirtyFlags and 0xc01L) != 0L) {
                val dataValidFlow = viewModel?.dataValid
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, dataValidFlow)
                dataValid = ViewDataBinding.safeUnbox(dataValidFlow?.value)
            }
            // Example: orderAmount emits "0.5", setting bit 2. hasOrderAmount becomes true and the
            // padding becomes 40, and the 0xc06 section below runs too, so the total text is
            // rebuilt. A null amount gives padding 0 and hides the total container.
            if ((dirtyFlags and 0xc02L) != 0L) {
                orderAmount = viewModel?.orderAmount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, orderAmount)
                orderAmountValue = orderAmount?.value
                hasOrderAmount = orderAmountValue != null
                dirtyFlags = dirtyFlags or (if (hasOrderAmount) 131072L else 65536L)
                // top padding of the content while an order amount is present
                contentPaddingTop = if (hasOrderAmount) 40 else 0
            }
            // Also runs when only the amount changed, because the total text needs both the amount
            // and its validity. Validity picks 0x8000 (total_pay_s) or 0x4000 (you_need_more_s).
            // The tint, theme_text when valid and red otherwise, is recomputed only when validity
            // itself (0xc04) changed.
            if ((dirtyFlags and 0xc06L) != 0L) {
                val orderAmountValidFlow = viewModel?.orderAmountValid
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, orderAmountValidFlow)
                orderAmountValid = ViewDataBinding.safeUnbox(orderAmountValidFlow?.value)
                if ((dirtyFlags and 0xc04L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (orderAmountValid) 8192L else 4096L)
                }
                if ((dirtyFlags and 0xc06L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (orderAmountValid) 0x8000L else 0x4000L)
                }
                if ((dirtyFlags and 0xc04L) != 0L) {
                    totalTint = ViewDataBinding.getColorFromResource(
                        totalContainer,
                        if (orderAmountValid) R.color.theme_text else R.color.red
                    )
                }
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                val sourceTokenFlow = viewModel?.sourceToken
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sourceTokenFlow)
                sourceToken = sourceTokenFlow?.value
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                val loadingNetworksFlow = viewModel?.loadingNetworks
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadingNetworksFlow)
                loadingNetworks = ViewDataBinding.safeUnbox(loadingNetworksFlow?.value)
            }
            if ((dirtyFlags and 0xc20L) != 0L) {
                val orderPreviewLoadingFlow = viewModel?.orderPreviewLoading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, orderPreviewLoadingFlow)
                orderPreviewLoading = orderPreviewLoadingFlow?.value
            }
            // A null token list counts as empty, so the token view is enabled only with at least
            // one token. The network section below needs two or more networks, so a single network
            // leaves the network view disabled.
            if ((dirtyFlags and 0xc40L) != 0L) {
                val activeBalanceTokensFlow = viewModel?.activeBalanceTokens
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, activeBalanceTokensFlow)
                val tokens = activeBalanceTokensFlow?.value
                hasTokens = tokens != null && tokens.size > 0
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                val activeBalanceNetworksFlow = viewModel?.activeBalanceNetworks
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, activeBalanceNetworksFlow)
                val networks = activeBalanceNetworksFlow?.value
                hasNetworkChoice = networks != null && networks.size > 1
            }
            if ((dirtyFlags and 0xd00L) != 0L) {
                val sourceNetworkFlow = viewModel?.sourceNetwork
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, sourceNetworkFlow)
                sourceNetwork = sourceNetworkFlow?.value
            }
        }

        var totalPayText: String? = null
        var needMoreText: String? = null
        // When only validity changed, orderAmount is still null at this point. The flow is fetched
        // from the view model again and re-registered at index 1, so the text is formatted with
        // the current amount.
        if ((dirtyFlags and 0xc000L) != 0L) {
            if (viewModel != null) {
                orderAmount = viewModel.orderAmount
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, orderAmount)
            if (orderAmount != null) {
                orderAmountValue = orderAmount.value
            }
            if ((dirtyFlags and 0x8000L) != 0L) {
                totalPayText = totalText.resources.getString(R.string.total_pay_s, orderAmountValue)
            }
            if ((dirtyFlags and 0x4000L) != 0L) {
                needMoreText = totalText.resources.getString(R.string.you_need_more_s, orderAmountValue)
            }
        }
        val totalTextFlags = dirtyFlags and 0xc06L
        // This is null when neither the amount nor its validity changed, and the setText step
        // below then leaves the text as it is.
        val totalTextValue = if (totalTextFlags != 0L) (if (orderAmountValid) totalPayText else needMoreText) else null

        // backgroundTintList needs API 21, so on older devices the tint is not applied.
        if ((dirtyFlags and 0xc04L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            totalContainer.backgroundTintList = ColorStateList.valueOf(totalTint)
        }
        // Shows the total container only for a non-null amount. In the same pass it sets the
        // content's top padding through CommonUtils.dpToPx and keeps the left, right and bottom
        // padding.
        if ((dirtyFlags and 0xc02L) != 0L) {
            ViewBindings.setVisible(totalContainer, hasOrderAmount)
            val paddingView: View = contentContainer
            val paddingTop: Int? = contentPaddingTop
            paddingView.setPadding(
                paddingView.paddingLeft,
                if (paddingTop != null) CommonUtils.dpToPx(paddingTop) else paddingView.paddingTop,
                paddingView.paddingRight,
                paddingView.paddingBottom
            )
        }
        // 0x800 is set only by invalidateAll, so the listeners and the back action are attached on
        // the first pass and after a full invalidate, not on every change.
        if ((dirtyFlags and 0x800L) != 0L) {
            detailsButton.setOnClickListener(detailsClickListener)
            header.bindBackAction(backActionListener)
            nextButton.setOnClickListener(nextClickListener)
            networkView.setOnClickListener(sourceClickListener)
            tokenView.setOnClickListener(tokenClickListener)
        }
        if (totalTextFlags != 0L) {
            TextBindings.setText(totalText, totalTextValue)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            ViewBindings.setVisible(progressBar, orderPreviewLoading)
        }
        // Next is enabled only when dataValid is true. A null view model or a null value unboxes
        // to false.
        if ((dirtyFlags and 0xc01L) != 0L) {
            nextButton.isEnabled = dataValid
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            networkView.isEnabled = hasNetworkChoice
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            networkView.setItem(sourceNetwork)
        }
        // The token view shows the same loading state as the network view, both driven by
        // loadingNetworks.
        if ((dirtyFlags and 0xc10L) != 0L) {
            networkView.setLoading(loadingNetworks)
            tokenView.setLoading(loadingNetworks)
        }
        // 0xa00 leaves out 0x400, so replacing the view model keeps the current adapter on the
        // list.
        if ((dirtyFlags and 0xa00L) != 0L) {
            recyclerView.adapter = adapter
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            tokenView.isEnabled = hasTokens
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            tokenView.setItem(sourceToken)
        }
    }

    companion object  {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Adds the view with id R.id.from to mapBindings at index 11, the last of the 12
            // slots.
            sViewsWithIds.put(R.id.from, 11)
        }
    }
}
