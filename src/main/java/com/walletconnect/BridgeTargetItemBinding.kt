/*
 * Binds one bridge-target row to a BridgeTargets.Item and a BridgeTargetsBindingData using one
 * dirty bit per source. Each of the item's fifteen flows is registered under a local id from 0 to
 * 14. When one of them emits, onFieldChange sets that id's bit. setVariable marks 0x8000 for the
 * binding data and 0x10000 for the item, and invalidateAll marks 0x20000 as a full refresh.
 * executeBindings takes and clears the mask under the lock, rereads only the flows whose bits are
 * set, derives texts, visibility and enabled states, and writes them into the views. User actions
 * go the other way: six id-carrying callback objects route clicks, address creation and the switch
 * back to the binding data or the item.
 */
package com.walletconnect

import com.veltero.app.bindings.AmountBindings

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.veltero.app.generated.callback.Function0
import com.veltero.app.generated.callback.OnCheckedChangeListener
import com.veltero.app.generated.callback.OnClickListener
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargetsBindingData
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.CurrencyView
import com.veltero.app.usecases.bridge.TargetPreviewData
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The base class receives the seven views it exposes by fixed slots of the mapped bindings array.
 * Slots 1, 4 and 6 are taken in init, and slot 0 is the root.
 */
class BridgeTargetItemBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) :
    BridgeTargetsItemBindingBase(
        null, view,
        bindings[5] as AmountView?,
        bindings[9] as ShapeableImageView?,
        bindings[8] as MaterialTextView?,
        bindings[10] as SwitchCompat?,
        bindings[7] as MaterialTextView?,
        bindings[2] as CurrencyView?,
        bindings[3] as CurrencyView?
    ), OnClickListener.Listener, Function0.Listener, OnCheckedChangeListener.Listener {

    /**
     * Maps 14 slots from the inflated root. Slots 11 to 13 are the views listed in sViewsWithIds,
     * and the others are the views this binding writes to.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds))

    // Inverse Binding Event Handlers
    val inputInTokenAttrChanged = InputInTokenAttrListener(this)
    /**
     * The inverse-binding listeners all take this binding as their owner. They are attached to the
     * amount and address views only during a full-refresh pass.
     */
    val amountAttrChanged = AmountAttrListener(this)
    val addressAttrChanged = AddressAttrListener(this)
    /**
     * Bits 0x1 to 0x4000 stand for flow ids 0 to 14, 0x8000 for the binding data, 0x10000 for the
     * item and 0x20000 for a full refresh. The mask is only touched inside synchronized(this). The
     * -1 start value is replaced with 0x20000 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * These three views are kept here because the base class does not hold them.
     */
    val deleteView: ShapeableImageView
    val addressView: AddressView
    val gasContainer: ConstraintLayout
    /**
     * Callback ids are 1 delete, 2 target, 3 target token, 4 address create, 5 bonus info and 6
     * switch. Each object calls back with its id, and that id picks the branch in the
     * _internalCallback methods.
     */
    val targetTokenClickListener: OnClickListener
    val addressCreateListener: Function0
    val bonusInfoClickListener: OnClickListener
    val deleteClickListener: OnClickListener
    val checkedChangeListener: OnCheckedChangeListener
    val targetClickListener: OnClickListener

    init {
        amountView.setTag(null)
        bonusInfoView.setTag(null)
        forTextView.setTag(null)
        checkedView.setTag(null)
        addTextView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        deleteView = bindings[1] as ShapeableImageView
        deleteView.setTag(null)
        addressView = bindings[4] as AddressView
        addressView.setTag(null)
        gasContainer = bindings[6] as ConstraintLayout
        gasContainer.setTag(null)
        targetView.setTag(null)
        targetTokenView.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this)
        targetTokenClickListener = OnClickListener(this, 3)
        addressCreateListener = Function0(this, 4)
        bonusInfoClickListener = OnClickListener(this, 5)
        deleteClickListener = OnClickListener(this, 1)
        checkedChangeListener = OnCheckedChangeListener(this, 6)
        targetClickListener = OnClickListener(this, 2)
        // Called last, so every field is assigned before the first rebind is requested. Its
        // 0x20000 bit makes the first pass attach all listeners.
        invalidateAll()
    }

    /**
     * localFieldId is the id a flow was registered under in executeBindings, so 5 means
     * item.network and 7 means item.base. It returns true only when a bit was set; ids outside 0
     * to 14 return false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemEnabledTokenTo(value as StateFlow<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeItemAddressOrWalletId(
                    value as MutableStateFlow<String>?,
                    fieldId
                )
            }
            2 -> {
                return onChangeItemAddress(value as StateFlow<AddressState>?, fieldId)
            }
            3 -> {
                return onChangeItemInputInToken(
                    value as MutableStateFlow<Boolean>?,
                    fieldId
                )
            }
            4 -> {
                return onChangeItemMax(value as MutableStateFlow<BigDecimal>?, fieldId)
            }
            5 -> {
                return onChangeItemNetwork(
                    value as MutableStateFlow<BridgeNetworkEntity>?,
                    fieldId
                )
            }
            6 -> {
                return onChangeItemGas(value as MutableStateFlow<String>?, fieldId)
            }
            7 -> {
                return onChangeItemBase(value as MutableStateFlow<TargetPreviewData>?, fieldId)
            }
            8 -> {
                return onChangeItemRout(value as StateFlow<BridgeTokenRoutes>?, fieldId)
            }
            9 -> {
                return onChangeItemCommissionFull(
                    value as MutableStateFlow<BigDecimal>?,
                    fieldId
                )
            }
            10 -> {
                return onChangeItemTargetBridgeToken(
                    value as MutableStateFlow<BridgeTokenEntity>?, fieldId
                )
            }
            11 -> {
                return onChangeItemSourceTokenBalance(
                    value as MutableStateFlow<BalanceTokenEntity>?, fieldId
                )
            }
            12 -> {
                return onChangeItemAmount(value as MutableStateFlow<String>?, fieldId)
            }
            13 -> {
                return onChangeItemGasPrice(value as MutableStateFlow<String>?, fieldId)
            }
            14 -> {
                return onChangeItemGasBonus(value as MutableStateFlow<Boolean>?, fieldId)
            }
        }
        return false
    }

    /**
     * Every handler below has this shape. Only fieldId 0 marks the flow's bit: here 0x1 for id 0,
     * doubling per id up to 0x4000 for id 14. Any other fieldId leaves the mask unchanged and
     * returns false.
     */
    private fun onChangeItemEnabledTokenTo(flow: StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeItemAddressOrWalletId(flow: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeItemAddress(flow: StateFlow<AddressState>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeItemInputInToken(flow: MutableStateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeItemMax(flow: MutableStateFlow<BigDecimal>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 drives the enabled states of the bonus controls, the address type, the target view
     * and the gas row alpha.
     */
    private fun onChangeItemNetwork(flow: MutableStateFlow<BridgeNetworkEntity>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 drives the gas container's visibility and the add label.
     */
    private fun onChangeItemGas(flow: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 is inside the gas-price mask 0x32080, so a new preview recomputes the "for" label
     * even when the gas price has not changed.
     */
    private fun onChangeItemBase(flow: MutableStateFlow<TargetPreviewData>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Of the route, executeBindings reads only min.
     */
    private fun onChangeItemRout(flow: StateFlow<BridgeTokenRoutes>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeItemCommissionFull(
        flow: MutableStateFlow<BigDecimal>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeItemTargetBridgeToken(
        flow: MutableStateFlow<BridgeTokenEntity>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeItemSourceTokenBalance(
        flow: MutableStateFlow<BalanceTokenEntity>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeItemAmount(flow: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun onChangeItemGasPrice(flow: MutableStateFlow<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeItemGasBonus(flow: MutableStateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Snapshotting and clearing the mask in one locked step means a flow change during the pass
     * sets a fresh bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val bindingData = this.bindingData
        val item = this.item
        var removeEnabled = false
        // removeEnabled is read only on a binding-data or full-refresh bit. A new item alone
        // leaves the delete view's visibility as it was.
        if (dirtyFlags and 0x28000L != 0L && bindingData != null) {
            removeEnabled = bindingData.removeEnabled
        }
        // With a null item every flow is null, so the values below stay null or false and are
        // written that way.
        var add: String? = null
        var networkAlpha = 0.0f
        var gasIsNull = false
        var gas: String? = null
        var gasNotNull = false
        var inputInToken: Boolean? = null
        var max: BigDecimal? = null
        var network: BridgeNetworkEntity? = null
        var networkNotNull = false
        var targetBridgeToken: BridgeTokenEntity? = null
        var sourceTokenBalanceNotNull = false
        var address: AddressState? = null
        var networkType: ProtocolType? = null
        var routMin: BigDecimal? = null
        var gasPriceNotNull = false
        var enabledTokenTo = false
        var commissionFull: BigDecimal? = null
        var amount: String? = null
        var addressOrWalletId: String? = null
        var sourceTokenBalance: BalanceTokenEntity? = null
        var gasPrice: String? = null
        var gasBonus = false
        // 0x37FFF covers all fifteen flow bits plus the item and full-refresh bits, but not
        // 0x8000. A change to the binding data alone therefore reads no flow.
        if (dirtyFlags and 0x37FFFL != 0L) {
            // Each mask is the flow's own bit plus 0x30000. A new item or a full refresh therefore
            // rereads every flow and moves its registration to the new item's flow, or drops it
            // when the item is null.
            if (dirtyFlags and 0x30001L != 0L) {
                val enabledTokenToFlow = item?.enabledTokenTo
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabledTokenToFlow)
                // safeUnbox turns a null value into false, so without an item the target token
                // view is disabled.
                enabledTokenTo = ViewDataBinding.safeUnbox(enabledTokenToFlow?.value)
            }
            if (dirtyFlags and 0x30002L != 0L) {
                val addressOrWalletIdFlow = item?.addressOrWalletId
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, addressOrWalletIdFlow)
                addressOrWalletId = addressOrWalletIdFlow?.value
            }
            if (dirtyFlags and 0x30004L != 0L) {
                val addressFlow = item?.address
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, addressFlow)
                address = addressFlow?.value
            }
            if (dirtyFlags and 0x30008L != 0L) {
                val inputInTokenFlow = item?.inputInToken
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, inputInTokenFlow)
                inputInToken = inputInTokenFlow?.value
            }
            if (dirtyFlags and 0x30010L != 0L) {
                val maxFlow = item?.max
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, maxFlow)
                max = maxFlow?.value
            }
            if (dirtyFlags and 0x30020L != 0L) {
                val networkFlow = item?.network
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, networkFlow)
                network = networkFlow?.value
                networkNotNull = network != null
                val networkIsNull = network == null
                dirtyFlags = dirtyFlags or if (networkIsNull) 0x800000L else 0x400000L
                networkType = network?.type
                // Without a chosen network the gas row is dimmed
                networkAlpha = if (networkIsNull) 0.6f else 1.0f
            }
            if (dirtyFlags and 0x30040L != 0L) {
                val gasFlow = item?.gas
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, gasFlow)
                gas = gasFlow?.value
                gasIsNull = gas == null
                gasNotNull = gas != null
                // For example, if gas is "0.5", then 0x100000 is set, and the add label becomes
                // R.string.add_s_question formatted with "0.5".
                dirtyFlags = dirtyFlags or if (gasIsNull) 0x200000L else 0x100000L
            }
            if (dirtyFlags and 0x30100L != 0L) {
                val routFlow = item?.rout
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, routFlow)
                // Only the route's min is used, and it becomes the amount view's lower bound.
                routMin = routFlow?.value?.min
            }
            if (dirtyFlags and 0x30200L != 0L) {
                val commissionFullFlow = item?.commissionFull
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, commissionFullFlow)
                commissionFull = commissionFullFlow?.value
            }
            if (dirtyFlags and 0x30400L != 0L) {
                val targetBridgeTokenFlow = item?.targetBridgeToken
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, targetBridgeTokenFlow)
                targetBridgeToken = targetBridgeTokenFlow?.value
            }
            if (dirtyFlags and 0x30800L != 0L) {
                val sourceTokenBalanceFlow = item?.sourceTokenBalance
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, sourceTokenBalanceFlow)
                sourceTokenBalance = sourceTokenBalanceFlow?.value
                sourceTokenBalanceNotNull = sourceTokenBalance != null
            }
            if (dirtyFlags and 0x31000L != 0L) {
                val amountFlow = item?.amount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, amountFlow)
                amount = amountFlow?.value
            }
            // The mask includes base's 0x80 as well as the gas-price bit 0x2000, because the label
            // built from it can fall back to the preview's gas value.
            if (dirtyFlags and 0x32080L != 0L) {
                val gasPriceFlow = item?.gasPrice
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, gasPriceFlow)
                gasPrice = gasPriceFlow?.value
                gasPriceNotNull = gasPrice != null
                // Without a gas price the preview's gas value is read instead
                dirtyFlags = dirtyFlags or if (gasPriceNotNull) 0x2080000L else 0x1040000L
            }
            if (dirtyFlags and 0x34000L != 0L) {
                val gasBonusFlow = item?.gasBonus
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, gasBonusFlow)
                // A null gas bonus unboxes to false, so the switch shows unchecked.
                gasBonus = ViewDataBinding.safeUnbox(gasBonusFlow?.value)
            }
        }
        var gasValue: String? = null
        var hasGasValue = false
        // 0x1040000 is only set when the gas price is null. The base flow is therefore read and
        // registered under id 7 only in that case, and it is left as it was while a gas price
        // exists.
        if (dirtyFlags and 0x1040000L != 0L) {
            val baseFlow = item?.base
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, baseFlow)
            gasValue = baseFlow?.value?.fees?.gasValue
            // This is true only on the no-gas-price path and only when the preview's fees carry a
            // non-null gasValue.
            hasGasValue = dirtyFlags and 0x1000000L != 0L && gasValue != null
        }
        var addQuestion: String? = null
        // The question string is built only when gas is non-null, so gas is never null here.
        if (dirtyFlags and 0x100000L != 0L) {
            addQuestion = addTextView.resources.getString(R.string.add_s_question, gas)
        }
        val gasPriceDirty = dirtyFlags and 0x32080L != 0L
        var forVisible = false
        var for_: String? = null
        // For example, a gas price of "3" gives R.string.for_s with "3" and a visible label. With
        // no gas price and a fees gasValue of "0.01", the label uses "0.01" and is visible. If
        // both are null, the label is hidden.
        if (gasPriceDirty) {
            val forValue = if (gasPriceNotNull) gasPrice else gasValue
            forVisible = if (gasPriceNotNull) true else hasGasValue
            for_ = forTextView.resources.getString(R.string.for_s, forValue)
        }
        val gasDirty = dirtyFlags and 0x30040L != 0L
        if (gasDirty) {
            // Null gas shows the plain add_bonus text. Otherwise the question formatted with the
            // gas value is shown.
            add = if (gasIsNull) addTextView.resources.getString(R.string.add_bonus) else addQuestion
        }
        if (dirtyFlags and 0x30200L != 0L) {
            amountView.commissionFull = commissionFull
        }
        if (dirtyFlags and 0x30008L != 0L) {
            // A missing input mode defaults to true.
            amountView.inputInToken = inputInToken ?: true
        }
        // Listeners are attached only on a full refresh. Setting a new item or new binding data
        // does not reattach them.
        if (dirtyFlags and 0x20000L != 0L) {
            // The amount view's input-mode callback runs the inverse listener for inputInToken.
            amountView.onInputInTokenChanged = { inputInTokenAttrChanged.run() }
            AmountBindings.setAmountListener(amountView, amountAttrChanged)
            bonusInfoView.setOnClickListener(bonusInfoClickListener)
            checkedView.setOnCheckedChangeListener(checkedChangeListener)
            deleteView.setOnClickListener(deleteClickListener)
            // The address view's create action goes through addressCreateListener, which is
            // callback id 4.
            addressView.setAddressCreate { addressCreateListener.invoke() }
            AmountBindings.setAddressListener(addressView, addressAttrChanged)
            targetView.setOnClickListener(targetClickListener)
            targetTokenView.setOnClickListener(targetTokenClickListener)
        }
        if (dirtyFlags and 0x30010L != 0L) {
            amountView.maxAmount = max
        }
        if (dirtyFlags and 0x30100L != 0L) {
            amountView.minAmount = routMin
        }
        if (dirtyFlags and 0x31000L != 0L) {
            AmountBindings.setAmount(amountView, amount)
        }
        if (dirtyFlags and 0x30800L != 0L) {
            amountView.token = sourceTokenBalance
            // The target view can be tapped only once a source token balance is present.
            targetView.setEnabled(sourceTokenBalanceNotNull)
        }
        if (dirtyFlags and 0x30020L != 0L) {
            bonusInfoView.setEnabled(networkNotNull)
            checkedView.setEnabled(networkNotNull)
            addressView.setAddressType(networkType)
            targetView.setItem(network)
            // setAlpha is applied only on SDK 11 and above. Without a network the gas row shows at
            // 0.6 alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                gasContainer.setAlpha(networkAlpha)
            }
        }
        if (gasPriceDirty) {
            TextBindings.setText(forTextView, for_)
            ViewBindings.setVisible(forTextView, forVisible)
        }
        if (dirtyFlags and 0x34000L != 0L) {
            ViewBindings.setChecked(checkedView, gasBonus)
        }
        if (gasDirty) {
            TextBindings.setText(addTextView, add)
            // The gas container is shown only when gas is non-null, whatever its alpha.
            ViewBindings.setVisible(gasContainer, gasNotNull)
        }
        if (dirtyFlags and 0x28000L != 0L) {
            // The delete button's visibility follows the binding data's removeEnabled. It stays
            // false when the binding data is null.
            ViewBindings.setVisible(deleteView, removeEnabled)
        }
        if (dirtyFlags and 0x30004L != 0L) {
            addressView.setAddress(address)
        }
        if (dirtyFlags and 0x30002L != 0L) {
            addressView.setText(addressOrWalletId)
        }
        if (dirtyFlags and 0x30001L != 0L) {
            targetTokenView.setEnabled(enabledTokenTo)
        }
        if (dirtyFlags and 0x30400L != 0L) {
            targetTokenView.setItem(targetBridgeToken)
        }
    }

    /**
     * Returns true while any bit is set, including right after invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * The mask is replaced rather than OR-ed. 0x20000 is part of every mask, so the next pass
     * rewrites every view and attaches all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L
        }
        requestRebind()
    }

    /**
     * Variable id 6 is the binding data and 9 is the item. Any other id returns false without
     * changing anything. Each accepted variable marks its bit, notifies observers of that id and
     * requests a rebind.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (6 == variableId) {
            bindingData = variableValue as BridgeTargetsBindingData?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else {
            if (9 != variableId) {
                return false
            }
            item = variableValue as BridgeTargets.Item?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            notifyPropertyChanged(9)
            requestRebind()
        }
        return true
    }

    /**
     * Handles the click ids 1, 2, 3 and 5. The current item, which may be null, is passed to the
     * matching handler. Nothing happens when the binding data or that handler is null, or for any
     * other id.
     */
    override fun _internalCallbackOnClick(
        callbackId: Int,
        mView: View?
    ) {
        when (callbackId) {
            1 -> {
                val item = item
                val bindingData = bindingData
                bindingData?.clickDelete?.onSelect(item)
            }
            2 -> {
                val item = item
                val bindingData = bindingData
                bindingData?.clickTarget?.onSelect(item)
            }
            3 -> {
                val item = item
                val bindingData = bindingData
                bindingData?.clickTargetToken?.onSelect(item)
            }
            5 -> {
                val item = item
                val bindingData = bindingData
                bindingData?.clickBonusInfo?.onSelect(item)
            }
        }
    }

    /**
     * callbackId is not checked, because only addressCreateListener (id 4) is a Function0. It
     * always returns null.
     */
    override fun _internalCallbackInvoke(callbackId: Int): Unit? {
        val item = item
        val bindingData = bindingData
        if (bindingData != null) {
            bindingData.clickAddressCreate?.onSelect(item)
        }
        return null
    }

    /**
     * Only checkedChangeListener (id 6) calls this. The new state is written to the item's gas bonus, and
     * nothing happens when item is null.
     */
    override fun _internalCallbackOnCheckedChanged(
        callbackId: Int,
        mView: CompoundButton?,
        mValue: Boolean
    ) {
        val item = item
        item?.setChecked(mValue)
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.number, 11)
            sViewsWithIds.put(R.id.addressCard, 12)
            sViewsWithIds.put(R.id.amountGroup, 13)
        }
    }
}
