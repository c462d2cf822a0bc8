/*
 * Binds a WalletConnect sign-transaction bottom sheet to its view model: two StateFlows on the
 * view model, one for the request and one for the wallet, fill text and image views, and two
 * buttons forward clicks to clickConfirm and clickCancel. Changes are tracked as bits in
 * _dirtyFlags: flow emissions set bit 1 or 2 through onFieldChange, setting the view model sets
 * bit 4, and invalidateAll sets bit 8. executeBindings takes and clears the bits under a lock,
 * re-registers the flows it reads, and updates only the view groups whose bits are set. Until
 * setVariable supplies a view model, every bound view receives null.
 */
package com.walletconnect

import com.veltero.app.generated.callback.OnClickListener

import androidx.databinding.ViewDataBindingKtx

import com.veltero.app.bindings.TextBindings

import com.veltero.app.bindings.ImageBindings

import androidx.databinding.ViewDataBinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.veltero.wallet.R
import com.veltero.app.generated.callback.OnClickListener.Listener
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogContract
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import java.math.BigInteger
import kotlinx.coroutines.flow.StateFlow

/**
 * Passes the views mapped at slots 1 to 16 to the superclass in the order its constructor expects;
 * slot 0, a LinearLayoutCompat, is not passed and only has its tag cleared in init.
 */
class DialogBottomWalletConnectSignTransactionBinding private constructor(
    view: View, bindings: Array<Any?>
) : SignTransactionDialogBinding(null, view,
    bindings[11] as MaterialTextView,
    bindings[16] as MaterialButton,
    bindings[15] as MaterialButton,
    bindings[8] as ShapeableImageView,
    bindings[9] as MaterialTextView,
    bindings[14] as MaterialTextView,
    bindings[2] as MaterialTextView,
    bindings[13] as MaterialTextView,
    bindings[12] as MaterialTextView,
    bindings[1] as ShapeableImageView,
    bindings[3] as MaterialTextView,
    bindings[10] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[7] as MaterialTextView,
    bindings[5] as MaterialTextView,
    bindings[6] as MaterialTextView), Listener {
    /**
     * -1 sets every bit, but init replaces it with 8 through invalidateAll; bit 1 is the request
     * flow, 2 the wallet flow, 4 the view model and 8 a full refresh.
     */
    var _dirtyFlags = -1L
    /**
     * Dispatches to _internalCallbackOnClick with id 1 for confirm; cancelCallback uses id 2.
     */
    val confirmCallback: OnClickListener
    val cancelCallback: OnClickListener

    /**
     * Maps the hierarchy into a 35-slot array: slots 0 to 16 come from views carrying binding
     * tags, slots 17 to 34 from the ids listed in sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 35, null, sViewsWithIds))


    init {
        // Clears the binding tags that mapBindings read to locate each view; they are not needed
        // once the views are held as fields.
        amountText.setTag(null)
        cancelButton.setTag(null)
        confirmButton.setTag(null)
        iconImage.setTag(null)
        titleText.setTag(null)
        messageText.setTag(null)
        networkText.setTag(null)
        feeText.setTag(null)
        totalText.setTag(null)
        dappIcon.setTag(null)
        (bindings[0] as LinearLayoutCompat).setTag(null)
        dappNameText.setTag(null)
        dappUrlText.setTag(null)
        accountText.setTag(null)
        chainText.setTag(null)
        methodText.setTag(null)
        gasText.setTag(null)
        // Stores this binding on the view so it can be looked up from the view later.
        view.setTag(com.veltero.wallet.R.id.dataBinding,this)
        this.confirmCallback = OnClickListener(this,1)
        this.cancelCallback = OnClickListener(this,2)
        // Sets bit 8 and requests a rebind, so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll()
    }

    companion object {
        /**
         * Views found by plain resource id, each mapped to its slot in the array; they are located
         * but not handed to the superclass.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.title, 17 as Int)
            put(com.veltero.wallet.R.id.dataGroup, 18 as Int)
            put(com.veltero.wallet.R.id.name, 19 as Int)
            put(com.veltero.wallet.R.id.messageGroup, 20 as Int)
            put(com.veltero.wallet.R.id.messageTitle, 21 as Int)
            put(com.veltero.wallet.R.id.networkGroup, 22 as Int)
            put(com.veltero.wallet.R.id.networkName, 23 as Int)
            put(com.veltero.wallet.R.id.networkArrow, 24 as Int)
            put(com.veltero.wallet.R.id.network, 25 as Int)
            put(com.veltero.wallet.R.id.currencyHint, 26 as Int)
            put(com.veltero.wallet.R.id.toGroup, 27 as Int)
            put(com.veltero.wallet.R.id.toTitle, 28 as Int)
            put(com.veltero.wallet.R.id.gasGroup, 29 as Int)
            put(com.veltero.wallet.R.id.nonce, 30 as Int)
            put(com.veltero.wallet.R.id.gasPrice, 31 as Int)
            put(com.veltero.wallet.R.id.gasExpected, 32 as Int)
            put(com.veltero.wallet.R.id.txDataGroup, 33 as Int)
            put(com.veltero.wallet.R.id.dataTitle, 34 as Int)
        }
    }

    override fun executeBindings() {
        val dirtyFlags : Long
        val gasCommissionValue : String?
        val icon : String?
        val url : String?
        val networkName : String?
        val amount : String?
        val gas : BigInteger?
        val to : String?
        val walletIcon : String?
        val publicKey : String?
        val description : String?
        val connectionName : String?
        val txData : String?
        val walletName : String?
        val imageUrl : String?
        synchronized(this)  {
            // Reads and clears the flags in one locked step, so a flow change arriving during this
            // pass sets a bit again and triggers the next pass instead of being lost.
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val data = viewModel
        // 15 covers all four bits; for example, setting the view model on a fresh binding leaves
        // flags at 12 (4 plus 8), which passes this check, the 13 and 14 checks, and the 8 check
        // below.
        if (dirtyFlags and 15L != 0L) {
            // 13 is the request flow, view model or full refresh; a wallet-only emission (flags 2)
            // skips this block and leaves the request views untouched.
            if (dirtyFlags and 13L != 0L) {
                val requestConnectionFlow = if (data != null) data.data else null
                // Re-registers slot 0 on the current view model's flow, so a new view model
                // changes which flow is observed; changes on slot 0 come back as bit 1 through
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, requestConnectionFlow)
                // A null view model, flow or value leaves every request field null, and those
                // nulls are passed on to the bound views.
                val requestConnectionOptional = if (requestConnectionFlow != null) requestConnectionFlow.value else null
                if (requestConnectionOptional != null) {
                    gasCommissionValue = requestConnectionOptional.gasCommissionValue
                } else {
                    gasCommissionValue = null
                }
                val builder = if (requestConnectionOptional != null) requestConnectionOptional.connection else null
                val networkDataGasCommissionValue = if (requestConnectionOptional != null) requestConnectionOptional.network else null
                val requestDataGasCommissionValue = if (requestConnectionOptional != null) requestConnectionOptional.requestData else null
                if (builder != null) {
                    icon = builder.icon
                    description = builder.description
                    connectionName = builder.name
                    url = builder.url
                } else {
                    url = null
                    icon = null
                    description = null
                    connectionName = null
                }
                if (networkDataGasCommissionValue != null) {
                    imageUrl = networkDataGasCommissionValue.imageUrl
                    networkName = networkDataGasCommissionValue.name
                } else {
                    networkName = null
                    imageUrl = null
                }
                // amount needs both request data and the network's native token: without the token
                // it stays null even when request data exists, and a null value is counted as
                // zero.
                if (requestDataGasCommissionValue != null) {
                    // the value sent, in the network's coin: "0.01 ETH"
                    amount = networkDataGasCommissionValue?.nativeToken?.let { "${fromBaseUnits(it.decimals, requestDataGasCommissionValue.value ?: BigInteger.ZERO).formatBalance(it.price, it.decimals)} ${it.symbol}" }
                    gas = requestDataGasCommissionValue.gas
                    txData = requestDataGasCommissionValue.data
                    to = requestDataGasCommissionValue.to
                } else {
                    gas = null
                    txData = null
                    to = null
                    amount = null
                }
            } else {
                txData = null
                url = null
                amount = null
                imageUrl = null
                gas = null
                networkName = null
                gasCommissionValue = null
                to = null
                connectionName = null
                description = null
                icon = null
            }
            // 14 is the wallet flow, view model or full refresh; the slot 1 registration maps back
            // to bit 2 through onFieldChange.
            if (dirtyFlags and 14L != 0L) {
                val walletFlow = if (data != null) data.wallet else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, walletFlow)
                val requestIcon = if (walletFlow != null) walletFlow.value else null
                if (requestIcon != null) {
                    walletName = requestIcon.walletName
                    walletIcon = requestIcon.walletIcon
                    publicKey = requestIcon.publicKey
                } else {
                    walletName = null
                    walletIcon = null
                    publicKey = null
                }
            } else {
                walletName = null
                publicKey = null
                walletIcon = null
            }
        } else {
            txData = null
            url = null
            amount = null
            publicKey = null
            imageUrl = null
            walletIcon = null
            networkName = null
            gas = null
            walletName = null
            gasCommissionValue = null
            to = null
            connectionName = null
            description = null
            icon = null
        }
        // For example, a request emission alone (flags 1) writes these views but skips the
        // listener and wallet blocks below.
        if (dirtyFlags and 13L != 0L) {
            TextBindings.setText(this.amountText, amount)
            ImageBindings.loadImage(this.iconImage, imageUrl, null)
            TextBindings.setText(this.titleText, networkName)
            TextBindings.setText(this.messageText, txData)
            TextBindings.setText(this.networkText, connectionName)
            TextBindings.setText(this.feeText, gasCommissionValue)
            // Set directly rather than through TextBindings: a null gas shows an empty string,
            // otherwise the decimal digits of the BigInteger.
            this.totalText.setText(gas?.toString() ?: "")
            ImageBindings.loadImage(this.dappIcon, icon, null)
            TextBindings.setText(this.dappNameText, description)
            TextBindings.setText(this.dappUrlText, to)
            TextBindings.setText(this.accountText, url)
        }
        // Only a full refresh (bit 8) attaches the listeners; the callbacks read viewModel when
        // clicked, so a later view model change needs no new listeners.
        if (dirtyFlags and 8L != 0L) {
            this.cancelButton.setOnClickListener(this.cancelCallback)
            this.confirmButton.setOnClickListener(this.confirmCallback)
        }
        if (dirtyFlags and 14L != 0L) {
            TextBindings.setText(this.chainText, publicKey)
            TextBindings.setText(this.methodText, walletIcon)
            TextBindings.setText(this.gasText, walletName)
        }
    }

    /**
     * Any set bit counts as pending, including bits set by flows since the last pass.
     */
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            return if (_dirtyFlags != 0L) true else false
        }
    }

    /**
     * Replaces the flags instead of OR-ing: 8 alone already passes every mask checked in
     * executeBindings (8 and 13, 8 and 14, 8 and 15 are all 8).
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 8L
        }
        this.requestRebind()
    }

    /**
     * a is the local field id given to updateStateFlowRegistration (0 for the request flow, 1 for
     * the wallet flow); any other id reports no change.
     */
    override fun onFieldChange(a: Int, c: Any?, b: Int) : Boolean {
        when (a) {
            0 -> 
                return onChangeFlow(c as StateFlow<*>?, b, 1L)
            1 ->
                return onChangeFlow(c as StateFlow<*>?, b, 2L)
        }
        return false
    }

    /**
     * a is the id given to each OnClickListener; a click while no view model is set does nothing.
     */
    override fun _internalCallbackOnClick(a: Int, b: View?) {
        when (a) {
            1 -> {
                val data = this.viewModel
                if (data != null) {
                    data.clickConfirm()
                }
                return
            }
            2 -> {
                val data = this.viewModel
                if (data != null) {
                    data.clickCancel()
                }
                return
            }
        }
    }

    // Marks the given dirty flag when the observed flow reports a change of its whole value.
    private fun onChangeFlow(a: StateFlow<*>?, b: Int, flag: Long) : Boolean {
        // Any other property id is ignored and returns false, so no rebind follows.
        if (b == 0) {
            synchronized(this) {
                this._dirtyFlags = _dirtyFlags or flag
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 22 is accepted; the cast throws if the value is neither null nor a
     * SignTransactionDialogContract.ViewModel.
     */
    override fun setVariable(a: Int, b: Any?) : Boolean {
        var bl = false
        if (22 == a)  {
            this.viewModel = b as SignTransactionDialogContract.ViewModel?
            synchronized(this) {
                // Bit 4 passes both the 13 and 14 masks, so the next pass re-registers both flows
                // on the new view model.
                _dirtyFlags = _dirtyFlags or 4L
            }
            notifyPropertyChanged(22)
            requestRebind()
            bl = true
        }
        return bl
    }
}
